/*
 * Stand-in for Crashlytics' settings (not served under this name; the app's merged
 * classes only name it). Members: only those called.
 */
package settings;

import features.CollectFlags;

import sessions.SessionConfig;

public final class SettingsData {
    public final long expiresAtMillis;
    public final SessionConfig session;
    public final CollectFlags features;
    public final double onDemandUploadRatePerMinute;
    public final double onDemandBackoffBase;
    public final int onDemandBackoffStepDurationSeconds;

    public SettingsData(long expiresAtMillis, SessionConfig session, CollectFlags features, double onDemandUploadRatePerMinute, double onDemandBackoffBase, int onDemandBackoffStepDurationSeconds) {
        this.expiresAtMillis = expiresAtMillis;
        this.session = session;
        this.features = features;
        this.onDemandUploadRatePerMinute = onDemandUploadRatePerMinute;
        this.onDemandBackoffBase = onDemandBackoffBase;
        this.onDemandBackoffStepDurationSeconds = onDemandBackoffStepDurationSeconds;
    }
}
