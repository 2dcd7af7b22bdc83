/*
 * Stand-in for the Flurry SDK's certificate check (the SDK is not served): the connection must have
 * a verified server certificate.
 */
package analytics.frame;

import java.io.IOException;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;

public final class CertificateVerifier {
    private CertificateVerifier() {
    }

    public static void verify(HttpsURLConnection connection) throws IOException {
        if (connection.getServerCertificates().length == 0) {
            throw new SSLPeerUnverifiedException("No server certificate");
        }
    }
}
