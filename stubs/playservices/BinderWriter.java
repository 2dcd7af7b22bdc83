/* Stand-in for Play services' parcel helper (obfuscated in the library): writes a wrapper's binder, or null. */
package playservices;

import android.os.IInterface;
import android.os.Parcel;

public final class BinderWriter {
    private BinderWriter() {
    }

    public static void writeBinder(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
