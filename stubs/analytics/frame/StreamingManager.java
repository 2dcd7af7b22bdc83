/*
 * Stand-in for the Flurry SDK's streaming settings (the SDK is not served).
 */
package analytics.frame;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public final class StreamingManager {
    public final AtomicLong reportInterval = new AtomicLong();
    public final AtomicLong retryInterval = new AtomicLong();
    public final ArrayList listeners = new ArrayList();
    public final AtomicBoolean streamingEnabled = new AtomicBoolean(false);
}
