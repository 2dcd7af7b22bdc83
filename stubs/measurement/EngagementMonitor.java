/*
 * Stand-in for the engagement tracker (Play services measurement's service side, not served): only
 * what the activity callbacks of ActivityLifecycleTracker kind 2 use.
 */
package measurement;

public final class EngagementMonitor extends ScheduledTracker {
    public long resumedAt;
}
