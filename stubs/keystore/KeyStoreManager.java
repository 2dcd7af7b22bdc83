/*
 * Stand-in for Tink's Android keystore lock (not served under this name; the app's merged
 * classes only name it). Members: only those called.
 */
package keystore;

public final class KeyStoreManager {
    public static final Object LOCK = new Object();

    private KeyStoreManager() {
    }
}
