/*
 * Suspension frame for TokenVerifier.verifyToken. It holds only the result and label. On
 * resumption it stores the result, sets label's sign bit and calls verifyToken again with itself.
 */
package app.topics.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class TopicsRefreshContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final TokenVerifier verifier;

    public TopicsRefreshContinuation(TokenVerifier verifier, Continuation continuation) {
        super(continuation);
        this.verifier = verifier;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return verifier.verifyToken(this);
    }
}
