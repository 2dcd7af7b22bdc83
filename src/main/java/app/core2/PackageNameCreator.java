/*
 * Rebuilds a PackageName from a parcel by reading the one string that writeToParcel wrote, and
 * makes typed arrays of it.
 */
package app.core2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class PackageNameCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        Object creator = PackageName.CREATOR;
        var string = parcel.readString();
        // A null string in the parcel throws here instead of creating a PackageName around null.
        Intrinsics.checkNotNull(string);
        return new PackageName(string);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns a PackageName array of the requested length with every slot null.
        return new PackageName[size];
    }
}
