/*
 * Stand-in for Play services' OnConnectionFailedListener as the BaseGmsClient adapter calls it
 * (obfuscated in the library). Members: only those called.
 */
package connection;

import com.google.android.gms.common.ConnectionResult;

public interface FailureObserver {
    void onFailure(ConnectionResult result);
}
