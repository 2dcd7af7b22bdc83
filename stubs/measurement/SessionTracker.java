/*
 * Stand-in for the session tracker (Play services measurement's service side, not served): only
 * what the activity callbacks of ActivityLifecycleTracker kind 2 use.
 */
package measurement;

public final class SessionTracker extends ScheduledTracker {
    public long lastChange;
    public boolean foreground;
}
