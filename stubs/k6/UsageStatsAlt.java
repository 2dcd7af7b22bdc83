/* Stand-in for the generated implementation of k6.UsageStats (type only). */
package k6;

public final class UsageStatsAlt extends UsageStats {
}
