/* Stand-in for the datatransport-cct encoder of k6.UsageStats under its machine name. */
package k6;

public final class UsageStatsEncoder {
    public static final UsageStatsEncoder INSTANCE = new UsageStatsEncoder();

    private UsageStatsEncoder() {
    }
}
