/*
 * Stand-in for the scheduler's task of Play services measurement (not served): a FutureTask whose
 * failure is reported to the scheduler's UncaughtHandler; keepsPriority tells WorkerThread to run it
 * at the thread's own priority instead of in the background.
 */
package app.measurement;

import java.util.concurrent.FutureTask;

public final class WorkerTask extends FutureTask<Object> {
    public final boolean keepsPriority = false;
    private final UncaughtHandler handler;

    public WorkerTask(Runnable task, UncaughtHandler handler) {
        super(task, null);
        this.handler = handler;
    }

    @Override
    protected void setException(Throwable throwable) {
        handler.uncaughtException(Thread.currentThread(), throwable);
        super.setException(throwable);
    }
}
