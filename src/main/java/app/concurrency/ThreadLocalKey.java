/*
 * Context key that treats two keys as equal when they wrap equal ThreadLocal objects; ThreadLocal
 * does not override equals, so this means the same instance.
 */
package app.concurrency;

import kotlin.coroutines.CoroutineContext.Key;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadLocalKey implements Key {
    public final ThreadLocal threadLocal;

    public ThreadLocalKey(ThreadLocal threadLocal) {
        this.threadLocal = threadLocal;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof ThreadLocalKey &&
                Intrinsics.areEqual(threadLocal, ((ThreadLocalKey) other).threadLocal));
    }

    @Override
    public final int hashCode() {
        // Hashes through the wrapped ThreadLocal, which matches equals. A null ThreadLocal throws
        // here.
        return threadLocal.hashCode();
    }

    @Override
    public final String toString() {
        return "ThreadLocalKey(threadLocal=" + threadLocal + ")";
    }
}
