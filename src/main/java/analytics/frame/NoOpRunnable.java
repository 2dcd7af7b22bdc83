/*
 * Runnable that does nothing; TaskExecutor shares one instance as NO_OP, and ChainedFutureTask
 * gives it state 0.
 */
package analytics.frame;

public final class NoOpRunnable implements Runnable {
    @Override
    public final void run() {
    }
}
