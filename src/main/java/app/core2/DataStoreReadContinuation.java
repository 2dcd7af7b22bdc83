/*
 * Holds the state of a suspended store.read call. When the call resumes, it keeps the result and
 * calls read again, passing itself, so read can continue from the saved state.
 */
package app.core2;

import collectors.Reader;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DataStoreReadContinuation extends ContinuationImpl {
    public int label;
    public final Reader store;
    public Object result;

    public DataStoreReadContinuation(Reader store,
                                     Continuation completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label tells read that this is a resumption, so it reuses this
        // continuation instead of wrapping a new one.
        this.label |= Integer.MIN_VALUE;
        return store.read(null, this);
    }
}
