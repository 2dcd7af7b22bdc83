/*
 * Stand-in for the Flurry SDK's provider observer (the SDK is not served).
 */
package analytics.frame;

public interface ProviderObserver {
    void onUpdate(Object update);
}
