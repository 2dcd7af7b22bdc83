/*
 * Holds an account request as an immutable safe-parcelable value made of a version, an account,
 * scope flags and a sign-in account, each written to a parcel under its own numbered field id.
 */
package services.common;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class AccountRequest extends AbstractSafeParcelable {
    /**
     * Parcels are read back through the shared SafeParcelCreator built with 24, so the field ids
     * written below must match what that reader expects.
     */
    public static final Parcelable.Creator<AccountRequest> CREATOR = new SafeParcelCreator(24);
    public final int version;
    public final Account account;
    public final int scopeFlags;
    public final GoogleSignInAccount signInAccount;

    public AccountRequest(int version, Account account, int scopeFlags, GoogleSignInAccount signInAccount) {
        this.version = version;
        this.account = account;
        this.scopeFlags = scopeFlags;
        this.signInAccount = signInAccount;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header marks where the object starts so finishObjectHeader can fill in its length;
        // ids 1 to 4 must stay stable for readers.
        int beginHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.version);
        // Passing false means a null account writes no field at all, rather than an explicit null
        // entry.
        SafeParcelWriter.writeParcelable(parcel, 2, this.account, flags, false);
        SafeParcelWriter.writeInt(parcel, 3, this.scopeFlags);
        SafeParcelWriter.writeParcelable(parcel, 4, this.signInAccount, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginHeader);
    }
}
