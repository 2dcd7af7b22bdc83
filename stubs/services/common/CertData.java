/* Stand-in for Play services' ICertData binder interface (obfuscated in the library): the wrapped certificate and its version. */
package services.common;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface CertData {
    IObjectWrapper getCertData();

    int getVersion();
}
