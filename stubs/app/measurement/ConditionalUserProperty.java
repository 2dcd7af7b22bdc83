/*
 * Stand-in for Play services measurement's conditional user property parcel (not served); the app
 * sets none, so it carries no fields.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ConditionalUserProperty extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ConditionalUserProperty> CREATOR = new SafeParcelCreator(12);

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        analytics.frame.ParcelWriter.finishObject(parcel, analytics.frame.ParcelWriter.beginObject(parcel, 20293));
    }
}
