/*
 * Stand-in for a listener type of the Flurry SDK (the SDK is not served).
 */
package analytics.frame;

public interface ValueListener {
    void accept(Object value);
}
