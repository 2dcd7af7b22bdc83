/*
 * Stand-in for Tink's EngineWrapper (not served under this name; the app's merged
 * classes only name it). Members: only those called.
 */
package report;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.NoSuchPaddingException;

public interface ReportSink {
    Object createInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException;
}
