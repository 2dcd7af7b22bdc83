/*
 * Stand-in for the Flurry SDK's activity listener type (the SDK is not served).
 */
package analytics.frame;

public interface ReportListener {
}
