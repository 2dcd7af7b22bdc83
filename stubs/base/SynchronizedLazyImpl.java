/*
 * Stand-in for Kotlin's SynchronizedLazyImpl as the app's files build it (one constructor argument,
 * the initializer); it hands on to kotlin.LazyKt.lazy, which is that class.
 */
package base;

import java.io.Serializable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class SynchronizedLazyImpl implements Lazy, Serializable {
    private final Lazy lazy;

    public SynchronizedLazyImpl(Function0 initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }

    @Override
    public String toString() {
        return lazy.toString();
    }
}
