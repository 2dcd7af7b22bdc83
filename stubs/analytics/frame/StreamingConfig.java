/*
 * Stand-in for the Flurry SDK's streaming intervals (the SDK is not served).
 */
package analytics.frame;

public final class StreamingConfig {
    public final long reportInterval;
    public final long retryInterval;

    public StreamingConfig(long reportInterval, long retryInterval) {
        this.reportInterval = reportInterval;
        this.retryInterval = retryInterval;
    }
}
