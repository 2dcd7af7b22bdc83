/*
 * Stand-in for Crashlytics' session state (not served): a closed session takes no more log lines.
 */
package crashreports;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TrackerSession {
    public final AtomicBoolean closed = new AtomicBoolean(false);
}
