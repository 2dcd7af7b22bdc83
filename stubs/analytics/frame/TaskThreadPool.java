/*
 * Stand-in for the Flurry SDK's network pool (the SDK is not served): it runs the uploads, and when
 * one has run it leaves the scheduler's groups and hands its result to its handler.
 */
package analytics.frame;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TaskThreadPool extends ThreadPoolExecutor {
    public final KeyedTaskScheduler scheduler;

    public TaskThreadPool(KeyedTaskScheduler scheduler, TimeUnit unit, PriorityBlockingQueue queue) {
        super(1, 1, 5000L, unit, queue);
        this.scheduler = scheduler;
    }

    @Override
    protected <T> RunnableFuture<T> newTaskFor(Runnable runnable, T value) {
        return new RunnableWrapper(runnable, value);
    }

    @Override
    protected void beforeExecute(Thread thread, Runnable runnable) {
        HttpRequestTask task = KeyedTaskScheduler.unwrapTask(runnable);
        if (task != null) {
            synchronized (scheduler.activeTasks) {
                scheduler.activeTasks.put(task, thread);
            }
        }
    }

    @Override
    protected void afterExecute(Runnable runnable, Throwable failure) {
        HttpRequestTask task = KeyedTaskScheduler.unwrapTask(runnable);
        if (task == null) {
            return;
        }
        synchronized (scheduler.activeTasks) {
            scheduler.activeTasks.remove(task);
        }
        scheduler.removeTask(task);
        task.cancelRequest();
    }
}
