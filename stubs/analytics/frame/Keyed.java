/*
 * Stand-in for the Flurry SDK's keyed activity listener type (the SDK is not served).
 */
package analytics.frame;

public interface Keyed extends ReportListener {
}
