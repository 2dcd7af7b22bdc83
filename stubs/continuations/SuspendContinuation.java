/*
 * Stand-in for Kotlin's kotlin.coroutines.jvm.internal.ContinuationImpl under the machine name the first
 * commit's suspend-state classes extend: the frame of a compiled suspend function. Hands on to the real one.
 */
package continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class SuspendContinuation extends ContinuationImpl {
    public SuspendContinuation(Continuation completion) {
        super(completion);
    }
}
