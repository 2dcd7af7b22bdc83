/* Stand-in for the datatransport-cct encoder of cct.UsageStats. */
package cct;

public final class UsageStatsEncoder {
    public static final UsageStatsEncoder INSTANCE = new UsageStatsEncoder();

    private UsageStatsEncoder() {
    }
}
