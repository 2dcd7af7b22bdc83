/*
 * Suspension frame for NetworkBoundResource.refreshState. It keeps the fetcher, plus the state and
 * label saved between suspensions. On resumption it stores the result, sets label's sign bit and
 * calls refreshState again with itself.
 */
package app.topics.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import app.core2.ResourceCompanion;

public final class ArticleRefreshContinuation extends ContinuationImpl {

    public ResourceCompanion state;
    public Object result;
    public int label;
    public final ArticlesByTopicsFetcher fetcher;

    public ArticleRefreshContinuation(ArticlesByTopicsFetcher fetcher, Continuation continuation) {
        super(continuation);
        this.fetcher = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The fetcher must be a NetworkBoundResource at runtime, or this cast throws
        // ClassCastException.
        return ((NetworkBoundResource) fetcher).refreshState(this);
    }
}
