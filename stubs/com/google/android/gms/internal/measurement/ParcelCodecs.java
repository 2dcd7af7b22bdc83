/*
 * Stand-in for Play services measurement's parcel codec helper (obfuscated in the library): a
 * Parcelable goes over a binder behind an int marker, 0 for null and 1 for a value.
 */
package com.google.android.gms.internal.measurement;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCodecs {
    public static final ClassLoader CLASS_LOADER = ParcelCodecs.class.getClassLoader();

    private ParcelCodecs() {
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        value.writeToParcel(parcel, 0);
    }

    public static Object createParcelable(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
