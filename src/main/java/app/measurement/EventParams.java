/*
 * Parcelable wrapper around a Bundle of event parameters; iteration is handed to
 * EventParamsIterator, and parceling works on a copy of the bundle.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;

public final class EventParams extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable implements Iterable {

    public static final Parcelable.Creator<EventParams> CREATOR = new SafeParcelCreator(7);

    public final Bundle bundle;

    public EventParams(Bundle bundle) {
        this.bundle = bundle;
    }

    /**
     * Bundle.getDouble returns 0.0 for a missing or non-double "value" key, and the result is
     * boxed, so this never returns null.
     */
    public final Double getValue() {
        return this.bundle.getDouble("value");
    }

    /**
     * Bundle's copy constructor copies the mappings, not the objects they hold, so nested values
     * stay shared with the original.
     */
    public final /* @NonNull */ Bundle copyBundle() {
        return new Bundle(this.bundle);
    }

    @Override
    public final Iterator iterator() {
        return new EventParamsIterator(this);
    }

    @Override
    public final String toString() {
        return this.bundle.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = analytics.frame.ParcelWriter.beginObject(parcel, 20293);
        analytics.frame.ParcelWriter.writeBundle(parcel, 2, this.copyBundle());
        analytics.frame.ParcelWriter.finishObject(parcel, start);
    }
}
