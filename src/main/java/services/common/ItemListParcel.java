/*
 * Holds an int id and a list as a safe-parcelable value, writing the id as field 1 and the list as
 * field 2.
 */
package services.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

public final class ItemListParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ItemListParcel> CREATOR = new SafeParcelCreator(22);
    public final int id;
    /**
     * Not final, so the list can be swapped after construction; whatever it holds when
     * writeToParcel runs is what gets written.
     */
    public List items;

    public ItemListParcel(int i, List list) {
        this.id = i;
        this.items = list;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.id);
        // Passing false means a null list writes no field at all.
        SafeParcelWriter.writeList(parcel, 2, items, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginHeader);
    }
}
