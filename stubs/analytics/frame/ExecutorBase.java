/*
 * Stand-in for the Flurry SDK's serial executor (the SDK is not served): submitted work is wrapped
 * in a NotifyingFutureTask and, unless the hook has already run it, handed to the parent queue.
 */
package analytics.frame;

import java.util.concurrent.Future;

public abstract class ExecutorBase extends TaskExecutor {
    public ExecutorBase(TaskQueue taskQueue, boolean ownFlag) {
        super(taskQueue, ownFlag);
    }

    public void onTaskSubmitted(PrioritizedTask task) {
    }

    @Override
    public void post(Runnable runnable) {
        submit(runnable);
    }

    @Override
    public Future submit(Runnable runnable) {
        NotifyingFutureTask task = new NotifyingFutureTask(this, this, runnable);
        onTaskSubmitted(task);
        if (!task.isDone()) {
            parent.post(task);
        }
        return task;
    }

    @Override
    public void enqueue(DispatchTask task) {
        submit(task);
    }

    @Override
    public boolean tryExecute(Runnable runnable) {
        return false;
    }

    public void dispatch(Runnable runnable) {
        runnable.run();
    }
}
