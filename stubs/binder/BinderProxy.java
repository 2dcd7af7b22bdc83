/*
 * Stand-in for a Play services base binder proxy (obfuscated in the library) whose two-way call
 * declares no checked exception: a RemoteException passes on unchecked, as in the library's bytecode.
 * The transaction itself is binder.BaseProxy's.
 */
package binder;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderProxy extends BaseProxy {
    public BinderProxy(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }

    public final Parcel transactAndRead(Parcel data, int code) {
        try {
            return transactForReply(data, code);
        } catch (RemoteException e) {
            throw BinderProxy.<RuntimeException>unchecked(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T unchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
