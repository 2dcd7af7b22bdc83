/*
 * Immutable parcelable user attribute made of a name, origin, appId, timestamp and an arbitrary
 * value. It is validated on construction and written as a framed object, with the value in its own
 * nested block.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class UserAttribute extends AbstractSafeParcelable {

    public static final Parcelable.Creator<UserAttribute> CREATOR = new SafeParcelCreator(14);

    public final String name;
    public final String origin;
    public final String appId;
    public final long timestamp;
    public final Object value;

    /**
     * name and appId must be non-empty and value non-null, or Preconditions throws; origin is
     * unchecked and may be null.
     */
    public UserAttribute(/* @NonNull */ String name, String origin,
            /* @NonNull */ String appId, long timestamp, Object value) {
        Preconditions.checkNotEmpty(name);
        Preconditions.checkNotEmpty(appId);
        Preconditions.checkNotNull(value);
        this.name = name;
        this.origin = origin;
        this.appId = appId;
        this.timestamp = timestamp;
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = analytics.frame.ParcelWriter.beginObject(parcel, 20293);
        analytics.frame.ParcelWriter.writeString(parcel, 2, name);
        analytics.frame.ParcelWriter.writeString(parcel, 3, origin);
        analytics.frame.ParcelWriter.writeString(parcel, 4, appId);
        analytics.frame.ParcelWriter.writeLong(parcel, 5, timestamp);
        // The value goes through Parcel.writeValue, which writes a type tag before the data and
        // throws for types Parcel cannot marshal. Its own block under id 6 keeps that
        // variable-size data inside the field.
        int valueStart = analytics.frame.ParcelWriter.beginObject(parcel, 6);
        parcel.writeValue(value);
        analytics.frame.ParcelWriter.finishObject(parcel, valueStart);
        analytics.frame.ParcelWriter.finishObject(parcel, start);
    }
}
