package services.common;

import android.os.Parcel;
import android.os.Parcelable;

import a7.ParcelBase;

import analytics.frame.SafeParcelWriter;

import java.util.List;

/**
 * Safe-parcelable of an id and a list, written as fields 1 and 2. items is mutable and is written
 * as it stands when parceling happens.
 */
public final class ItemListParcel extends ParcelBase {
    public static final Parcelable.Creator<ItemListParcel> CREATOR = new androidx.activity.result.a_2(22);
    public final int id;
    public List items;

    public ItemListParcel(int i, List list) {
        this.id = i;
        this.items = list;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginHeader = SafeParcelWriter.beginHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, this.id);
        SafeParcelWriter.writeList(parcel, 2, items);
        SafeParcelWriter.finishHeader(parcel, beginHeader);
    }
}
