/*
 * Suspension frame for TokenVerifier.requestVerification. It keeps the result and label. Resuming
 * records the result, sets label's sign bit and re-enters requestVerification with a null first
 * argument and this frame.
 */
package app.topics.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class TopicsUpdateContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final TokenVerifier verifier;

    public TopicsUpdateContinuation(TokenVerifier verifier, Continuation continuation) {
        super(continuation);
        this.verifier = verifier;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return verifier.requestVerification(null, this);
    }
}
