/*
 * Stand-in for the Flurry SDK's worker queue (the SDK is not served): one background thread that
 * runs the tasks of a component group in order.
 */
package analytics.frame;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class TaskQueue extends TaskExecutor {
    public final ExecutorService thread;

    public TaskQueue(ComponentGroup group) {
        super(null, false);
        this.thread = Executors.newSingleThreadExecutor(runnable -> {
            Thread worker = new Thread(runnable, "Flurry " + group);
            worker.setDaemon(true);
            return worker;
        });
    }

    @Override
    public void post(Runnable runnable) {
        thread.execute(runnable);
    }

    @Override
    public Future submit(Runnable runnable) {
        return thread.submit(runnable);
    }

    @Override
    public void enqueue(DispatchTask task) {
        thread.execute(task);
    }

    @Override
    public boolean tryExecute(Runnable runnable) {
        return false;
    }
}
