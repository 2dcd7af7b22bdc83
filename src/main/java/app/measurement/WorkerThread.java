/*
 * A named thread that drains a shared BlockingQueue of WorkerTask items. Before running anything
 * it takes a permit from the owner's threadSemaphore. When it finishes, release returns that
 * permit, clears whichever of the owner's workerThread or networkThread slots points at this
 * thread, and notifies waiters on threadLock. Producers call wakeUp after queueing so that a
 * thread idling on lock resumes early. When the queue is still empty after a 30-second wait, the
 * thread releases and exits.
 */
package app.measurement;

import android.os.Process;

import com.google.android.gms.common.internal.Preconditions;
import java.util.concurrent.BlockingQueue;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dedicated thread for handling queued-up tasks.
 */
public final class WorkerThread extends Thread {
    public final Object lock;
    public final BlockingQueue queue;
    /**
     * Guards release so the permit is returned once, although run calls release both on idle exit
     * and in finally.
     */
    public boolean finished = false;
    public final AppMeasurementImpl owner;

    public WorkerThread(AppMeasurementImpl appMeasurementImpl, String str, BlockingQueue blockingQueue) {
        this.owner = appMeasurementImpl;
        Preconditions.checkNotNull(blockingQueue);
        this.lock = new Object();
        this.queue = blockingQueue;
        setName(str);
    }

    public final void wakeUp() {
        synchronized (this.lock) {
            this.lock.notifyAll();
        }
    }

    public final void logInterrupted(InterruptedException interruptedException) {
        Logger logger = this.owner.logger();
        logger.warn.messageWithArg(interruptedException, Intrinsics.stringPlus(getName(), " was interrupted"));
    }

    public final void release() {
        Logger logger;
        synchronized (this.owner.threadLock) {
            if (!this.finished) {
                this.owner.threadSemaphore.release();
                this.owner.threadLock.notifyAll();
                if (this == this.owner.workerThread) {
                    this.owner.workerThread = null;
                } else if (this == this.owner.networkThread) {
                    this.owner.networkThread = null;
                } else {
                    logger = this.owner.logger();
                    logger.errorLog.message("Current scheduler thread is neither worker nor network");
                }
                this.finished = true;
            }
        }
    }

    public final void run() {
        boolean acquired = false;
        // Retries until a permit is acquired; interrupts are logged but never end the wait.
        while (!acquired) {
            try {
                this.owner.threadSemaphore.acquire();
                acquired = true;
            } catch (InterruptedException e) {
                logInterrupted(e);
            }
        }
        try {
            int myTid = Process.myTid();
            // Read once, so tasks marked keepsPriority run at the thread's starting priority.
            int threadPriority = Process.getThreadPriority(myTid);
            while (true) {
                WorkerTask task = (WorkerTask) this.queue.poll();
                if (task != null) {
                    // Tasks that don't keep the thread's priority run in the background
                    Process.setThreadPriority(task.keepsPriority ? threadPriority : 10);
                    task.run();
                } else {
                    synchronized (this.lock) {
                        if (this.queue.peek() == null) {
                            try {
                                // Both a wakeUp and the 30000 ms timeout fall through to the exit
                                // check below.
                                this.lock.wait(30000);
                            } catch (InterruptedException e2) {
                                logInterrupted(e2);
                            }
                        }
                    }
                    // The queue is checked again while holding the owner's threadLock, the same
                    // lock release takes, so deciding to exit and clearing the slot happen under
                    // one lock.
                    synchronized (this.owner.threadLock) {
                        if (this.queue.peek() == null) {
                            release();
                            return;
                        }
                    }
                }
            }
        } finally {
            release();
        }
    }
}
