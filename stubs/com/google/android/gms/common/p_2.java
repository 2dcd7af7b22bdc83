/*
 * Stand-in for Play services' certificate data (obfuscated in the library): the certificate bytes,
 * served wrapped through CertDataStub, with their hash code as the version.
 */
package com.google.android.gms.common;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.Arrays;

import services.common.CertDataStub;

public final class p_2 extends CertDataStub {
    public final int d;
    private final byte[] certificate;

    public p_2(byte[] certificate) {
        this.certificate = certificate.clone();
        this.d = Arrays.hashCode(certificate);
    }

    public IObjectWrapper b() {
        return ObjectWrapper.wrap(certificate.clone());
    }

    @Override
    public IObjectWrapper getCertData() {
        return b();
    }

    @Override
    public int getVersion() {
        return d;
    }
}
