/*
 * Client side of the ICertData binder interface. Each call sends an empty request under a
 * transaction code, reads one value from the reply and recycles the reply parcel.
 */
package services.common;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;
import binder.BinderProxy;

public final class CertDataProxy extends BinderProxy implements CertData {
    public CertDataProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.ICertData", 1);
    }

    @Override
    public final IObjectWrapper getCertData() {
        // Code 1 asks for the certificate bytes as a binder-wrapped object and must match the
        // stub's code 1.
        Parcel transactAndRead = transactAndRead(obtainParcel(), 1);
        IObjectWrapper wrap = IObjectWrapper.Stub.asInterface(transactAndRead.readStrongBinder());
        transactAndRead.recycle();
        return wrap;
    }

    @Override
    public final int getVersion() {
        // Code 2 asks for the version, returned as a plain int.
        Parcel transactAndRead = transactAndRead(obtainParcel(), 2);
        int readInt = transactAndRead.readInt();
        transactAndRead.recycle();
        return readInt;
    }
}
