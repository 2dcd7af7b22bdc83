/*
 * Base for executors arranged in a parent chain. A runnable that one executor refuses is offered
 * to each ancestor in turn and, if none accepts it, runs on the calling thread.
 */
package analytics.frame;

import java.util.concurrent.Future;

public abstract class TaskExecutor {

    public static final NoOpRunnable NO_OP = new NoOpRunnable();

    public final TaskExecutor parent;

    public final boolean ownFlag;

    public final boolean parentFlag;

    public TaskExecutor(TaskQueue queueExecutor, boolean z8) {
        boolean z9;
        if (queueExecutor == null) {
            z9 = false;
        } else {
            // parentFlag is inherited from the parent and is false for a root executor.
            z9 = queueExecutor.parentFlag;
        }
        this.parent = queueExecutor;
        this.ownFlag = z8;
        this.parentFlag = z9;
    }

    /**
     * Hook with an empty default that subclasses may override.
     */
    public void finish(ChainedFutureTask task) {
    }

    public final void runInChain(Runnable runnable) {
        for (TaskExecutor executor = this.parent; executor != null; executor = executor.parent) {
            if (executor.tryExecute(runnable)) {
                return;
            }
        }
        // No ancestor accepted the runnable, so it runs synchronously here.
        runnable.run();
    }

    public abstract void post(Runnable runnable);

    public abstract Future submit(Runnable runnable);

    public abstract void enqueue(DispatchTask task);

    public abstract boolean tryExecute(Runnable runnable);
}
