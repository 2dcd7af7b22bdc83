/*
 * Carries one int flag, two booleans and two counts as a safe-parcelable value written under field
 * ids 1 to 5.
 */
package services.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class FlagsParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FlagsParcel> CREATOR = new SafeParcelCreator(26);
    public final int flagOne;
    public final boolean flagTwo;
    public final boolean flagThree;
    public final int countOne;
    public final int countTwo;

    /**
     * The parameter order differs from the parcel order: both counts come before the two booleans.
     * Positional callers must pass (flagOne, countOne, countTwo, flagTwo, flagThree).
     */
    public FlagsParcel(int flagOne, int countOne, int countTwo, boolean flagTwo, boolean flagThree) {
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.flagThree = flagThree;
        this.countOne = countOne;
        this.countTwo = countTwo;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Readers match fields by these ids, 1 to 5, not by constructor order, so changing an id
        // breaks reading of already written parcels.
        int beginHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.flagOne);
        SafeParcelWriter.writeBoolean(parcel, 2, this.flagTwo);
        SafeParcelWriter.writeBoolean(parcel, 3, this.flagThree);
        SafeParcelWriter.writeInt(parcel, 4, this.countOne);
        SafeParcelWriter.writeInt(parcel, 5, this.countTwo);
        SafeParcelWriter.finishObjectHeader(parcel, beginHeader);
    }
}
