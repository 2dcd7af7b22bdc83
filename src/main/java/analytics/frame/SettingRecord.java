/*
 * Immutable value that pairs a setting name with an enabled flag, a numeric level and its
 * RecordSource.
 */
package analytics.frame;

public final class SettingRecord {
    public final String name;
    public final boolean enabled;
    public final int level;
    public final RecordSource source;

    public SettingRecord(String name, boolean enabled, int level, RecordSource source) {
        this.name = name;
        this.enabled = enabled;
        this.level = level;
        this.source = source;
    }
}
