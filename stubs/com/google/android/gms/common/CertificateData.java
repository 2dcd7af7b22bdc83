/*
 * Stand-in for Play services' certificate data (obfuscated in the library): the certificate bytes,
 * served wrapped through CertDataStub, with their hash code as the version.
 */
package com.google.android.gms.common;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.Arrays;

import services.common.CertDataStub;

public final class CertificateData extends CertDataStub {
    public final int version;
    private final byte[] certificate;

    public CertificateData(byte[] certificate) {
        this.certificate = certificate.clone();
        this.version = Arrays.hashCode(certificate);
    }

    public IObjectWrapper getBytesWrapped() {
        return ObjectWrapper.wrap(certificate.clone());
    }

    @Override
    public IObjectWrapper getCertData() {
        return getBytesWrapped();
    }

    @Override
    public int getVersion() {
        return version;
    }
}
