/*
 * Stand-in for Crashlytics' session settings (not served under this name; the app's merged
 * classes only name it). Members: only those called.
 */
package sessions;

public final class SessionConfig {
    public final int maxCustomExceptionEvents;
    public final int maxCompleteSessionsCount;
    public final int maxLogs;

    public SessionConfig(int maxCustomExceptionEvents, int maxCompleteSessionsCount, int maxLogs) {
        this.maxCustomExceptionEvents = maxCustomExceptionEvents;
        this.maxCompleteSessionsCount = maxCompleteSessionsCount;
        this.maxLogs = maxLogs;
    }
}
