/* Stand-in for a datatransport-cct request model class (type only). */
package cct;

public abstract class UsageStats {
}
