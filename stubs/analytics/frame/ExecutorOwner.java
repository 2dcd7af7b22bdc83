/*
 * Stand-in for a worker type of the Flurry SDK (the SDK is not served).
 */
package analytics.frame;

import java.util.concurrent.Future;

public interface ExecutorOwner {
    Future submit(Runnable runnable);
}
