/*
 * Stand-in for the Flurry SDK's channel listener type (the SDK is not served).
 */
package analytics.frame;

public interface ConnectionListener {
}
