/*
 * Stand-in for the safe-parcelable creators that R8 merged into one class in Play services
 * measurement: each kind reads one parcel type back field by field with the served SafeParcelReader
 * (fields it does not know are skipped).
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class SafeParcelCreator implements Parcelable.Creator {
    public final int kind;

    public SafeParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 7: return readEventParams(parcel);
            case 8: return readEventData(parcel);
            case 10: return readAppInfo(parcel);
            case 11: return new AppMetadata(readBundle(parcel));
            case 12: return readConditionalUserProperty(parcel);
            case 13: return readEventParcel(parcel);
            default: return readUserAttribute(parcel);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 7: return new EventParams[size];
            case 8: return new EventData[size];
            case 10: return new AppInfo[size];
            case 11: return new AppMetadata[size];
            case 12: return new ConditionalUserProperty[size];
            case 13: return new EventParcel[size];
            default: return new UserAttribute[size];
        }
    }

    private static EventParams readEventParams(Parcel parcel) {
        return new EventParams(readBundle(parcel));
    }

    /** The one Bundle in field 2 (EventParams, AppMetadata). */
    private static Bundle readBundle(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) == 2) {
                bundle = SafeParcelReader.createBundle(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return bundle;
    }

    private static EventData readEventData(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String name = null;
        EventParams params = null;
        String origin = null;
        long timestamp = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2: name = SafeParcelReader.createString(parcel, header); break;
                case 3: params = SafeParcelReader.createParcelable(parcel, header, EventParams.CREATOR); break;
                case 4: origin = SafeParcelReader.createString(parcel, header); break;
                case 5: timestamp = SafeParcelReader.readLong(parcel, header); break;
                default: SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new EventData(name, params, origin, timestamp);
    }

    private static AppInfo readAppInfo(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String packageName = null, gmpAppId = null, appId = null, appInstanceId = null, appVersion = null;
        String appName = null, timeZone = null, cookieId = null, osVersion = null, deviceId = null;
        String countryCode = null, userAgent = null, locale = null, region = null;
        long firstOpenTime = 0, lastOpenTime = 0, creationTime = 0, resetTime = 0, lastUpdateTime = 0;
        long sessionTimeout = 0, sampleRate = 0, sessionStart = 0;
        boolean measurementEnabled = false, dataCollectionEnabled = false, analyticsEnabled = false;
        boolean adsEnabled = false, remoteConfigEnabled = false;
        int interval = 0, maxEvents = 0, level = 0;
        Boolean consentFlag = null;
        ArrayList bundleIds = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2: packageName = SafeParcelReader.createString(parcel, header); break;
                case 3: gmpAppId = SafeParcelReader.createString(parcel, header); break;
                case 4: appId = SafeParcelReader.createString(parcel, header); break;
                case 5: appInstanceId = SafeParcelReader.createString(parcel, header); break;
                case 6: firstOpenTime = SafeParcelReader.readLong(parcel, header); break;
                case 7: lastOpenTime = SafeParcelReader.readLong(parcel, header); break;
                case 8: appVersion = SafeParcelReader.createString(parcel, header); break;
                case 9: measurementEnabled = SafeParcelReader.readBoolean(parcel, header); break;
                case 10: dataCollectionEnabled = SafeParcelReader.readBoolean(parcel, header); break;
                case 11: creationTime = SafeParcelReader.readLong(parcel, header); break;
                case 12: appName = SafeParcelReader.createString(parcel, header); break;
                case 13: resetTime = SafeParcelReader.readLong(parcel, header); break;
                case 14: lastUpdateTime = SafeParcelReader.readLong(parcel, header); break;
                case 15: interval = SafeParcelReader.readInt(parcel, header); break;
                case 16: analyticsEnabled = SafeParcelReader.readBoolean(parcel, header); break;
                case 18: adsEnabled = SafeParcelReader.readBoolean(parcel, header); break;
                case 19: timeZone = SafeParcelReader.createString(parcel, header); break;
                case 21: consentFlag = SafeParcelReader.readBooleanObject(parcel, header); break;
                case 22: sessionTimeout = SafeParcelReader.readLong(parcel, header); break;
                case 23: bundleIds = SafeParcelReader.createStringList(parcel, header); break;
                case 24: cookieId = SafeParcelReader.createString(parcel, header); break;
                case 25: osVersion = SafeParcelReader.createString(parcel, header); break;
                case 26: deviceId = SafeParcelReader.createString(parcel, header); break;
                case 27: countryCode = SafeParcelReader.createString(parcel, header); break;
                case 28: remoteConfigEnabled = SafeParcelReader.readBoolean(parcel, header); break;
                case 29: sampleRate = SafeParcelReader.readLong(parcel, header); break;
                case 30: maxEvents = SafeParcelReader.readInt(parcel, header); break;
                case 31: userAgent = SafeParcelReader.createString(parcel, header); break;
                case 32: level = SafeParcelReader.readInt(parcel, header); break;
                case 34: sessionStart = SafeParcelReader.readLong(parcel, header); break;
                case 35: locale = SafeParcelReader.createString(parcel, header); break;
                case 36: region = SafeParcelReader.createString(parcel, header); break;
                default: SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AppInfo(packageName, gmpAppId, appId, appInstanceId, firstOpenTime, lastOpenTime, appVersion,
                measurementEnabled, dataCollectionEnabled, creationTime, appName, resetTime, lastUpdateTime, interval,
                analyticsEnabled, adsEnabled, timeZone, consentFlag, sessionTimeout, bundleIds, cookieId, osVersion,
                deviceId, countryCode, remoteConfigEnabled, sampleRate, maxEvents, userAgent, level, sessionStart,
                locale, region);
    }

    /**
     * Each field is skipped and an empty ConditionalUserProperty is returned, so none of the
     * parcel's values survive in this stub, whereas the measurement library's own creator reads
     * the property's fields back into the object.
     */
    private static ConditionalUserProperty readConditionalUserProperty(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            SafeParcelReader.skipUnknownField(parcel, SafeParcelReader.readHeader(parcel));
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ConditionalUserProperty();
    }

    private static EventParcel readEventParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String value = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) == 2) {
                value = SafeParcelReader.createString(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new EventParcel(value);
    }

    private static UserAttribute readUserAttribute(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String name = null, origin = null, appId = null;
        long timestamp = 0;
        Object value = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2: name = SafeParcelReader.createString(parcel, header); break;
                case 3: origin = SafeParcelReader.createString(parcel, header); break;
                case 4: appId = SafeParcelReader.createString(parcel, header); break;
                case 5: timestamp = SafeParcelReader.readLong(parcel, header); break;
                case 6:
                    int fieldEnd = SafeParcelReader.readSize(parcel, header) + parcel.dataPosition();
                    value = parcel.readValue(SafeParcelCreator.class.getClassLoader());
                    parcel.setDataPosition(fieldEnd);
                    break;
                default: SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new UserAttribute(name, origin, appId, timestamp, value);
    }
}
