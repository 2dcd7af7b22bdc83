/*
 * Stand-in for the Flurry SDK's worker component base (the SDK is not served).
 */
package analytics.frame;

public abstract class WorkerComponent extends ThreadAffineExecutor {
    public WorkerComponent(TaskQueue queue) {
        super(queue);
    }
}
