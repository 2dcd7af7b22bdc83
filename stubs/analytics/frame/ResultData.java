/*
 * Stand-in for a type of the Flurry SDK that the present code only names (the SDK is not served).
 */
package analytics.frame;

public final class ResultData {
}
