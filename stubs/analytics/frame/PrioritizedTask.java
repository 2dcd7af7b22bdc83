/*
 * Stand-in for the Flurry SDK's queued task (the SDK is not served).
 */
package analytics.frame;

public class PrioritizedTask extends ChainedFutureTask {
    public PrioritizedTask(TaskExecutor executor, Runnable runnable) {
        super(executor, runnable);
    }
}
