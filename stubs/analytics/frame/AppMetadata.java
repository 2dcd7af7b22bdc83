/*
 * Stand-in for the Flurry SDK's switch for reporting its own errors (the SDK is not served).
 */
package analytics.frame;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AppMetadata {
    public static final AtomicBoolean enabled = new AtomicBoolean(false);

    private AppMetadata() {
    }
}
