/*
 * Stand-in for the Play services measurement parcel that transaction 24 returns in a list (not
 * served): one value, field 2.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class EventParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<EventParcel> CREATOR = new SafeParcelCreator(13);

    public final String value;

    public EventParcel(String value) {
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = analytics.frame.ParcelWriter.beginObject(parcel, 20293);
        analytics.frame.ParcelWriter.writeString(parcel, 2, value);
        analytics.frame.ParcelWriter.finishObject(parcel, start);
    }
}
