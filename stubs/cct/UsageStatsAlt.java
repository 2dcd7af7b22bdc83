/* Stand-in for the generated implementation of cct.UsageStats (type only). */
package cct;

public final class UsageStatsAlt extends UsageStats {
}
