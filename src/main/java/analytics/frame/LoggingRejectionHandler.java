/*
 * Drops the refused runnable and returns normally, so a rejected submit does not throw.
 */
package analytics.frame;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class LoggingRejectionHandler implements RejectedExecutionHandler {
    @Override
    public final void rejectedExecution(Runnable runnable, ThreadPoolExecutor executor) {
        runnable.toString();
    }
}
