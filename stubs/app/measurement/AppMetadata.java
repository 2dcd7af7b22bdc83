/*
 * Stand-in for Play services measurement's consent-settings parcel (not served): the Bundle that the
 * measurement service returns for transaction 21, as field 2.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class AppMetadata extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AppMetadata> CREATOR = new SafeParcelCreator(11);

    public final Bundle bundle;

    public AppMetadata(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = analytics.frame.ParcelWriter.beginObject(parcel, 20293);
        analytics.frame.ParcelWriter.writeBundle(parcel, 2, bundle);
        analytics.frame.ParcelWriter.finishObject(parcel, start);
    }
}
