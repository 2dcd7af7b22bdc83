/*
 * Stand-in for the Flurry SDK's app state change (the SDK is not served).
 */
package analytics.frame;

public final class AppStateTransition {
    public final AppState previous;
    public final AppState current;

    public AppStateTransition(AppState previous, AppState current) {
        this.previous = previous;
        this.current = current;
    }
}
