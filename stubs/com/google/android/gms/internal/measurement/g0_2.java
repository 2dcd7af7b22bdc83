/*
 * Stand-in for Play services measurement's parcel codec helper (obfuscated in the library): a
 * Parcelable goes over a binder behind an int marker, 0 for null and 1 for a value.
 */
package com.google.android.gms.internal.measurement;

import android.os.Parcel;
import android.os.Parcelable;

public final class g0_2 {
    public static final ClassLoader a = g0_2.class.getClassLoader();

    private g0_2() {
    }

    public static void c(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        value.writeToParcel(parcel, 0);
    }

    public static Object a(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
