/*
 * Server side of the ICertData binder interface, using the same codes as the proxy: code 1 replies
 * with the certificate bytes wrapped as a binder and code 2 replies with the version int.
 */
package services.common;

import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;
import playservices.BinderStub;
import playservices.BinderWriter;

public abstract class CertDataStub extends BinderStub implements CertData {
    public static final int STUB_CODE = 0;

    public CertDataStub() {
        super("com.google.android.gms.common.internal.ICertData");
    }

    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel reply) {
        // Any code other than 1 or 2 returns false, so the base class treats it as unhandled. Both
        // branches cast this to CertificateData, so only that subclass can serve calls.
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            com.google.android.gms.common.CertificateData certData = (com.google.android.gms.common.CertificateData) this;
            reply.writeNoException();
            reply.writeInt(certData.version);
        } else {
            IObjectWrapper wrapper = ((com.google.android.gms.common.CertificateData) this).getBytesWrapped();
            reply.writeNoException();
            BinderWriter.writeBinder(reply, wrapper);
        }
        return true;
    }
}
