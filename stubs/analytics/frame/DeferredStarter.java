/*
 * Stand-in for the Flurry SDK's cold start metric switch (the SDK is not served): it starts once it
 * is both enabled and ready.
 */
package analytics.frame;

public final class DeferredStarter {
    public static DeferredStarter instance;
    public boolean enabled;
    public boolean ready;
    public boolean started;

    public synchronized void start() {
        started = true;
    }
}
