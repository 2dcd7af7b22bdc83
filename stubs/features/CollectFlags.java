/*
 * Stand-in for Crashlytics' feature flags (not served under this name; the app's merged
 * classes only name it). Members: only those called.
 */
package features;

public final class CollectFlags {
    public final boolean collectReports;
    public final boolean collectAnrs;
    public final boolean collectBuildIds;

    public CollectFlags(boolean collectReports, boolean collectAnrs, boolean collectBuildIds) {
        this.collectReports = collectReports;
        this.collectAnrs = collectAnrs;
        this.collectBuildIds = collectBuildIds;
    }
}
