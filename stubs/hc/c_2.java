/*
 * Stand-in for Kotlin's kotlin.coroutines.jvm.internal.ContinuationImpl under its machine name: the frame of
 * a compiled suspend function, whose resume step is named j. Hands on to the real one.
 */
package hc;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl {
    public c_2(Continuation completion) {
        super(completion);
    }

    /** invokeSuspend under its machine name. */
    public abstract Object j(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return j(result);
    }
}
