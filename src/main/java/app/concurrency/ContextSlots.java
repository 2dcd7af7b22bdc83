package app.concurrency;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

/**
 * Helper class to save context related information.
 */
public final class ContextSlots {
    /**
     * The saved context.
     */
    public final CoroutineContext context;

    /**
     * Context values.
     */
    public final Object[] values;

    /**
     * Context elements.
     */
    public final ThreadContextElement[] continuations;

    public int index;

    /**
     * The values and continuations arrays share one length, so slot i of each describes the same
     * context element.
     */
    public ContextSlots(CoroutineContext context, int size) {
        this.context = context;
        this.values = new Object[size];
        this.continuations = new ThreadContextElement[size];
    }
}
