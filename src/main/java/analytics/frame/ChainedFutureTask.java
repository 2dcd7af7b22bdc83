/*
 * Wraps a Runnable as a FutureTask whose run first hands itself to its TaskExecutor or to that
 * executor's parent chain. state is 0 for the shared no-op runnable, 1 when idle and 2 while
 * dispatch is under way.
 */
package analytics.frame;

import java.util.concurrent.FutureTask;

public class ChainedFutureTask extends FutureTask {

    public final TaskExecutor executor;
    public int state;

    public ChainedFutureTask(TaskExecutor taskExecutor, Runnable runnable) {
        super(runnable, null);
        this.executor = taskExecutor;
        this.state = runnable != TaskExecutor.NO_OP ? 1 : 0;
    }

    public final boolean isNoOp() {
        boolean z8;
        synchronized (this) {
            z8 = this.state == 0;
        }
        return z8;
    }

    @Override
    public final synchronized boolean cancel(boolean z8) {
        // Returns true whatever the superclass reports.
        super.cancel(z8);
        return true;
    }

    @Override
    public final synchronized void run() {
        // Setting state to 2 first makes the nested run call from the executor take the else
        // branch and run the wrapped runnable. state is reset to 1 afterwards.
        if (this.state == 1) {
            this.state = 2;
            TaskExecutor taskExecutor = this.executor;
            if (!taskExecutor.tryExecute(this)) {
                taskExecutor.runInChain(this);
            }
            this.state = 1;
        } else {
            super.run();
        }
    }
}
