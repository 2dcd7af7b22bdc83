/*
 * Stand-in for the Flurry SDK's channel listener (the SDK is not served): told when its channel is
 * connected.
 */
package analytics.frame;

public interface ConnectionHandler extends ConnectionListener {
    void onConnected();
}
