/*
 * Stand-in for the screen tracking setting (Play services measurement's service side, not served): only
 * what the activity callbacks of ActivityLifecycleTracker kind 2 use.
 */
package measurement;

public final class TrackerSettings {
    public boolean trackingEnabled = true;

    public boolean isTrackingEnabled() {
        return trackingEnabled;
    }
}
