/*
 * Stand-in for Play services measurement's scheduler (not served): tasks queue up for one worker
 * thread, started on demand and ended by WorkerThread once it has idled; a semaphore bounds the
 * scheduler's threads.
 */
package app.measurement;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.Semaphore;

public final class AppMeasurementImpl {
    public final Object threadLock = new Object();
    public final Semaphore threadSemaphore = new Semaphore(2);
    public WorkerThread workerThread;
    public WorkerThread networkThread;
    private final BlockingQueue<WorkerTask> queue = new LinkedBlockingQueue<>();
    private final Logger logger;
    private final UncaughtHandler handler = new UncaughtHandler(this, "Task exception on worker thread");

    public AppMeasurementImpl(Logger logger) {
        this.logger = logger;
    }

    public Logger logger() {
        return logger;
    }

    /** Runs the task on the worker thread, after the tasks posted before it. */
    public void post(Runnable task) {
        synchronized (threadLock) {
            queue.add(new WorkerTask(task, handler));
            if (workerThread == null) {
                workerThread = new WorkerThread(this, "Measurement Worker", queue);
                workerThread.setDaemon(true);
                workerThread.start();
            } else {
                workerThread.wakeUp();
            }
        }
    }

    public boolean onWorker() {
        return Thread.currentThread() == workerThread;
    }
}
