/*
 * Immutable parcelable snapshot of an app's measurement identity, timing and settings, written
 * field by field into a Parcel. The first constructor checks packageName, turns an empty gmpAppId
 * into null, and fixes resetTime at 0 and cookieId at null. The second constructor assigns every
 * field exactly as passed, including resetTime and cookieId. writeToParcel frames all fields
 * inside one object block and tags each value with a fixed numeric id. It leaves consentFlag and
 * bundleIds out entirely when they are null.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;
import java.util.ArrayList;
import java.util.List;

public final class AppInfo extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {

    public static final Parcelable.Creator<AppInfo> CREATOR = new SafeParcelCreator(10);

    /**
     * Non-empty when built by the first constructor, which rejects an empty value; the second
     * constructor does not check it.
     */
    public final String packageName;

    /**
     * The first constructor stores null instead of an empty string, so an empty argument and a
     * null argument end up the same.
     */
    public final String gmpAppId;

    public final String appId;

    public final long creationTime;

    public final String appInstanceId;

    public final long firstOpenTime;

    public final long lastOpenTime;

    public final String appVersion;

    public final boolean measurementEnabled;

    public final boolean dataCollectionEnabled;

    public final String appName;

    /**
     * Always 0 from the first constructor; only the second constructor takes it from the caller.
     */
    public final long resetTime;

    public final long lastUpdateTime;

    public final int interval;

    public final boolean analyticsEnabled;

    public final boolean adsEnabled;

    public final String timeZone;

    /**
     * Boxed so it can be null; a null value is left out of the parcel rather than written as
     * false.
     */
    public final Boolean consentFlag;

    public final long sessionTimeout;

    /**
     * Raw list written with Parcel.writeStringList, so its elements must be Strings; a null list
     * leaves field 23 out of the parcel.
     */
    public final List bundleIds;

    /**
     * Null from the first constructor; only the second constructor sets it.
     */
    public final String cookieId;

    public final String osVersion;

    public final String deviceId;

    public final String countryCode;

    public final boolean remoteConfigEnabled;

    public final long sampleRate;

    public final int maxEvents;

    public final String userAgent;

    public final int level;

    public final long sessionStart;

    public final String locale;

    public final String region;

    /**
     * Precondition: packageName must be non-empty, or Preconditions.checkNotEmpty throws before
     * any field is set. Unlike the second constructor, this one has no resetTime or cookieId
     * parameters, and its argument order differs, with creationTime fourth instead of tenth.
     */
    public AppInfo(String packageName, String gmpAppId, String appId, long creationTime, String appInstanceId, long firstOpenTime, long lastOpenTime,
            String appVersion, boolean measurementEnabled, boolean dataCollectionEnabled, String appName,
            long lastUpdateTime, int interval, boolean analyticsEnabled, boolean adsEnabled, String timeZone, Boolean consentFlag,
            long sessionTimeout, List bundleIds, String osVersion, String deviceId, String countryCode,
            boolean remoteConfigEnabled, long sampleRate, int maxEvents, String userAgent, int level, long sessionStart,
            String locale, String region) {
        Preconditions.checkNotEmpty(packageName);
        this.packageName = packageName;
        this.gmpAppId = TextUtils.isEmpty(gmpAppId) ? null : gmpAppId;
        this.appId = appId;
        this.creationTime = creationTime;
        this.appInstanceId = appInstanceId;
        this.firstOpenTime = firstOpenTime;
        this.lastOpenTime = lastOpenTime;
        this.appVersion = appVersion;
        this.measurementEnabled = measurementEnabled;
        this.dataCollectionEnabled = dataCollectionEnabled;
        this.appName = appName;
        this.resetTime = 0;
        this.lastUpdateTime = lastUpdateTime;
        this.interval = interval;
        this.analyticsEnabled = analyticsEnabled;
        this.adsEnabled = adsEnabled;
        this.timeZone = timeZone;
        this.consentFlag = consentFlag;
        this.sessionTimeout = sessionTimeout;
        this.bundleIds = bundleIds;
        this.cookieId = null;
        this.osVersion = osVersion;
        this.deviceId = deviceId;
        this.countryCode = countryCode;
        this.remoteConfigEnabled = remoteConfigEnabled;
        this.sampleRate = sampleRate;
        this.maxEvents = maxEvents;
        this.userAgent = userAgent;
        this.level = level;
        this.sessionStart = sessionStart;
        this.locale = locale;
        this.region = region;
    }

 
    /**
     * Plain assignment of every argument, with no checks and no empty-to-null change for gmpAppId,
     * so the caller must supply values that are already valid; bundleIds must be an ArrayList
     * here.
     */
    public AppInfo(String packageName, String gmpAppId, String appId, String appInstanceId,
            long firstOpenTime, long lastOpenTime, String appVersion, boolean measurementEnabled,
            boolean dataCollectionEnabled, long creationTime, String appName, long resetTime, long lastUpdateTime,
            int interval, boolean analyticsEnabled, boolean adsEnabled, String timeZone, Boolean consentFlag,
            long sessionTimeout, ArrayList bundleIds, String cookieId, String osVersion, String deviceId,
            String countryCode, boolean remoteConfigEnabled, long sampleRate, int maxEvents,
            String userAgent, int level, long sessionStart, String locale, String region) {
        this.packageName = packageName;
        this.gmpAppId = gmpAppId;
        this.appId = appId;
        this.appInstanceId = appInstanceId;
        this.firstOpenTime = firstOpenTime;
        this.lastOpenTime = lastOpenTime;
        this.appVersion = appVersion;
        this.measurementEnabled = measurementEnabled;
        this.dataCollectionEnabled = dataCollectionEnabled;
        this.creationTime = creationTime;
        this.appName = appName;
        this.resetTime = resetTime;
        this.lastUpdateTime = lastUpdateTime;
        this.interval = interval;
        this.analyticsEnabled = analyticsEnabled;
        this.adsEnabled = adsEnabled;
        this.timeZone = timeZone;
        this.consentFlag = consentFlag;
        this.sessionTimeout = sessionTimeout;
        this.bundleIds = bundleIds;
        this.cookieId = cookieId;
        this.osVersion = osVersion;
        this.deviceId = deviceId;
        this.countryCode = countryCode;
        this.remoteConfigEnabled = remoteConfigEnabled;
        this.sampleRate = sampleRate;
        this.maxEvents = maxEvents;
        this.userAgent = userAgent;
        this.level = level;
        this.sessionStart = sessionStart;
        this.locale = locale;
        this.region = region;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = analytics.frame.ParcelWriter.beginObject(parcel, 20293);
        analytics.frame.ParcelWriter.writeString(parcel, 2, this.packageName);
        analytics.frame.ParcelWriter.writeString(parcel, 3, this.gmpAppId);
        analytics.frame.ParcelWriter.writeString(parcel, 4, this.appId);
        analytics.frame.ParcelWriter.writeString(parcel, 5, this.appInstanceId);
        analytics.frame.ParcelWriter.writeLong(parcel, 6, this.firstOpenTime);
        analytics.frame.ParcelWriter.writeLong(parcel, 7, this.lastOpenTime);
        analytics.frame.ParcelWriter.writeString(parcel, 8, this.appVersion);
        analytics.frame.ParcelWriter.writeBoolean(parcel, 9, this.measurementEnabled);
        analytics.frame.ParcelWriter.writeBoolean(parcel, 10, this.dataCollectionEnabled);
        analytics.frame.ParcelWriter.writeLong(parcel, 11, this.creationTime);
        analytics.frame.ParcelWriter.writeString(parcel, 12, this.appName);
        analytics.frame.ParcelWriter.writeLong(parcel, 13, this.resetTime);
        analytics.frame.ParcelWriter.writeLong(parcel, 14, this.lastUpdateTime);
        analytics.frame.ParcelWriter.writeInt(parcel, 15, this.interval);
        analytics.frame.ParcelWriter.writeBoolean(parcel, 16, this.analyticsEnabled);
        analytics.frame.ParcelWriter.writeBoolean(parcel, 18, this.adsEnabled);
        analytics.frame.ParcelWriter.writeString(parcel, 19, this.timeZone);
        // No ParcelWriter helper is used for this field: a raw header int is written directly,
        // followed by 1 for true or 0 for false. When the flag is null, neither int is written.
        Boolean consent = this.consentFlag;
        if (consent != null) {
            parcel.writeInt(262165);
            parcel.writeInt(consent.booleanValue() ? 1 : 0);
        }

        analytics.frame.ParcelWriter.writeLong(parcel, 22, this.sessionTimeout);
        // The string list is wrapped in its own begin/finish block under id 23, the same pattern
        // the outer object uses; a null list writes nothing.
        List bundles = this.bundleIds;
        if (bundles != null) {
            int start2 = analytics.frame.ParcelWriter.beginObject(parcel, 23);
            parcel.writeStringList(bundles);
            analytics.frame.ParcelWriter.finishObject(parcel, start2);
        }

        analytics.frame.ParcelWriter.writeString(parcel, 24, this.cookieId);
        analytics.frame.ParcelWriter.writeString(parcel, 25, this.osVersion);
        analytics.frame.ParcelWriter.writeString(parcel, 26, this.deviceId);
        analytics.frame.ParcelWriter.writeString(parcel, 27, this.countryCode);
        analytics.frame.ParcelWriter.writeBoolean(parcel, 28, this.remoteConfigEnabled);
        analytics.frame.ParcelWriter.writeLong(parcel, 29, this.sampleRate);
        analytics.frame.ParcelWriter.writeInt(parcel, 30, this.maxEvents);
        analytics.frame.ParcelWriter.writeString(parcel, 31, this.userAgent);
        analytics.frame.ParcelWriter.writeInt(parcel, 32, this.level);
        analytics.frame.ParcelWriter.writeLong(parcel, 34, this.sessionStart);
        analytics.frame.ParcelWriter.writeString(parcel, 35, this.locale);
        analytics.frame.ParcelWriter.writeString(parcel, 36, this.region);
        analytics.frame.ParcelWriter.finishObject(parcel, start);
    }
}
