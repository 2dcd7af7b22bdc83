/*
 * Stand-in for the Flurry SDK's privacy provider (the SDK is not served): refresh() sends its
 * observers the app's current opt-out state.
 */
package analytics.frame;

public final class PrivacyProvider extends EventDispatcher {
    public boolean optedOut = false;

    public void refresh() {
        publish(Boolean.valueOf(optedOut));
    }
}
