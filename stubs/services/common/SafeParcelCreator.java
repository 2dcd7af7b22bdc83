/*
 * Stand-in for the safe-parcelable creators that R8 merged into one class (Play services' account
 * request, telemetry flags and telemetry data): each kind reads its parcel back with the served
 * SafeParcelReader, skipping fields it does not know.
 */
package services.common;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class SafeParcelCreator implements Parcelable.Creator {
    public final int kind;

    public SafeParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int[] ints = new int[6];
        boolean[] flags = new boolean[6];
        Account account = null;
        GoogleSignInAccount signInAccount = null;
        ArrayList items = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int id = SafeParcelReader.getFieldId(header);
            if (kind == 24 && id == 2) {
                account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
            } else if (kind == 24 && id == 4) {
                signInAccount = SafeParcelReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
            } else if (kind == 22 && id == 2) {
                items = new ArrayList();
                SafeParcelReader.readList(parcel, header, items, SafeParcelCreator.class.getClassLoader());
            } else if (kind == 26 && (id == 2 || id == 3)) {
                flags[id] = SafeParcelReader.readBoolean(parcel, header);
            } else if (id >= 1 && id <= 5) {
                ints[id] = SafeParcelReader.readInt(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        switch (kind) {
            case 22: return new ItemListParcel(ints[1], items);
            case 24: return new AccountRequest(ints[1], account, ints[3], signInAccount);
            default: return new FlagsParcel(ints[1], ints[4], ints[5], flags[2], flags[3]);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 22: return new ItemListParcel[size];
            case 24: return new AccountRequest[size];
            default: return new FlagsParcel[size];
        }
    }
}
