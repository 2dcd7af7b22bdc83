/*
 * Stand-in for the Flurry SDK's network thread factory (the SDK is not served).
 */
package analytics.frame;

import java.util.concurrent.ThreadFactory;

public final class TaskThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "Flurry HTTP");
        thread.setDaemon(true);
        return thread;
    }
}
