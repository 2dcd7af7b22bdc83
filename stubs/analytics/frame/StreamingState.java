/*
 * Stand-in for the Flurry SDK's first run time (the SDK is not served).
 */
package analytics.frame;

public final class StreamingState {
    public long initialRunTime = Long.MIN_VALUE;
}
