/*
 * Stand-in for Play services' GoogleApiClient.ConnectionCallbacks as the BaseGmsClient adapter calls it
 * (obfuscated in the library). Members: only those called.
 */
package connection;

public interface ConnectionObserver {
    void onPaused(int cause);

    void onStopped();
}
