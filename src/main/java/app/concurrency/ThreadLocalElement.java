/*
 * Coroutine context element that sets a ThreadLocal to a fixed value while a coroutine runs on a
 * thread and gives the previous value back afterward. Its key wraps the same ThreadLocal, so two
 * elements for one ThreadLocal share a key: plus lets the newer one replace the older, and get and
 * minusKey find or drop it. updateThreadContext returns the previous value, which the coroutine
 * machinery later passes back to restoreThreadContext.
 */
package app.concurrency;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.ThreadContextElement;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadLocalElement implements ThreadContextElement {
    public final Object value;
    public final ThreadLocal threadLocal;
    public final ThreadLocalKey key;

    /**
     * The key is built from the ThreadLocal object itself, so elements for the same ThreadLocal
     * compare equal by key even when their values differ.
     */
    public ThreadLocalElement(Integer value, ThreadLocal threadLocal) {
        this.value = value;
        this.threadLocal = threadLocal;
        this.key = new ThreadLocalKey(threadLocal);
    }

    @Override
    public final Element get(Key key) {
        // Matches only an equal ThreadLocalKey. Any other key gives null, as for an absent
        // element.
        return Intrinsics.areEqual(this.key, key) ? this : null;
    }

    @Override
    public final CoroutineContext minusKey(Key key) {
        // Removing this element's own key leaves an empty context; any other key leaves the
        // element in place.
        return Intrinsics.areEqual(this.key, key) ? EmptyCoroutineContext.INSTANCE : this;
    }

    /**
     * Puts the given state back into the thread-local.
     */
    @Override
    public final void restoreThreadContext(CoroutineContext context, Object value) {
        threadLocal.set(value);
    }

    @Override
    public final Key getKey() {
        return key;
    }

    @Override
    public final Object updateThreadContext(CoroutineContext context) {
        // The previous thread-local state is returned so it can later be put back through
        // restoreThreadContext.
        var threadLocal = this.threadLocal;
        var oldState = threadLocal.get();
        threadLocal.set(value);
        return oldState;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Uses the standard element merge, in which an element from the added context with the
        // same key replaces this one.
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // A single element folds by applying the operation once, to the initial value and this
        // element.
        return operation.invoke(initial, this);
    }

    @Override
    public final String toString() {
        return "ThreadLocal(value=" + value + ", threadLocal = " + threadLocal + ")";
    }
}
