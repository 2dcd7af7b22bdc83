/*
 * Stand-in for the measurement runtime (Play services measurement's service side, not served): only
 * what the activity callbacks of ActivityLifecycleTracker kind 2 use.
 */
package measurement;

public final class MeasurementRuntime {
    public final EngagementMonitor monitor = new EngagementMonitor();

    public EngagementMonitor getMonitor() {
        return monitor;
    }
}
