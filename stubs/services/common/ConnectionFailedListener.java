/* Stand-in for Play services' BaseGmsClient connection-failed listener (obfuscated in the library). */
package services.common;

public interface ConnectionFailedListener {
    void onError(com.google.android.gms.common.ConnectionResult result);
}
