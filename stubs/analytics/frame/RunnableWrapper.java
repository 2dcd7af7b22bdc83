/*
 * Stand-in for the Flurry SDK's pool entry (the SDK is not served): a future that keeps a weak
 * reference to the task it runs; entries are taken in the order they came.
 */
package analytics.frame;

import java.lang.ref.WeakReference;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicLong;

public final class RunnableWrapper extends FutureTask implements Comparable<RunnableWrapper> {
    private static final AtomicLong sequence = new AtomicLong();
    public final WeakReference taskRef;
    public final long order = sequence.incrementAndGet();

    public RunnableWrapper(Runnable runnable, Object value) {
        super(runnable, value);
        this.taskRef = new WeakReference(runnable);
    }

    @Override
    public int compareTo(RunnableWrapper other) {
        return Long.compare(order, other.order);
    }
}
