/*
 * An executor tied to the thread running tryExecute. For that call it marks that thread as owner
 * and itself as the thread's current executor, and restores both afterwards. While on the owner
 * thread, submitted work runs inline or goes to the parent instead of the base queue.
 */
package analytics.frame;

import java.util.concurrent.Future;

public abstract class ThreadAffineExecutor extends ExecutorBase {
	public static final ThreadLocal currentExecutor = new ThreadLocal();
	/**
	 * Null outside tryExecute; nested calls save and restore the previous owner.
	 */
	public Thread ownerThread;


	public ThreadAffineExecutor(TaskQueue taskQueue) {
		super(taskQueue, false);
	}


	@Override
	public final void onTaskSubmitted(PrioritizedTask prioritizedTask) {
		// A prioritized task submitted on the owner thread runs at once; on any other thread this
		// does nothing.
		if (Thread.currentThread() == this.ownerThread) {
			prioritizedTask.run();
		}
	}


	@Override
	public final Future submit(Runnable runnable) {
		return super.submit(runnable);
	}


	@Override
	public final void enqueue(DispatchTask dispatchTask) {
		synchronized (this) {
			// On the owner thread, prioritized tasks go to the parent, if there is one, and other
			// tasks run inline. Neither path reaches the queue below.
			if (this.ownerThread == Thread.currentThread()) {
				if ((Object) dispatchTask instanceof PrioritizedTask && this.parent != null) {
					this.parent.enqueue(dispatchTask);
				} else {
					dispatchTask.run();
				}
				return;
			}
		}
		super.enqueue(dispatchTask);
	}


	@Override
	public final boolean tryExecute(Runnable runnable) {
		ThreadAffineExecutor threadAffineExecutor;
		Thread thread;
		synchronized (this) {
			threadAffineExecutor = (ThreadAffineExecutor) currentExecutor.get();
			currentExecutor.set(this);
			thread = this.ownerThread;
			this.ownerThread = Thread.currentThread();
		}
		try {
			this.dispatch(runnable);
		} finally {
			// Restoring in finally brings back the previous owner and executor even when dispatch
			// throws.
			synchronized (this) {
				this.ownerThread = thread;
				currentExecutor.set(threadAffineExecutor);
			}
		}
		return true;
	}
}
