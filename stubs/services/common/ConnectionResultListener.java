/* Stand-in for Play services' BaseGmsClient connection-result callback (obfuscated in the library). */
package services.common;

public interface ConnectionResultListener {
    void onConnectionResult(com.google.android.gms.common.ConnectionResult result);
}
