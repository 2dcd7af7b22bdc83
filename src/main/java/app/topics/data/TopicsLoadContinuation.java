/*
 * Suspension frame for TopicsFetcher.loadState. It keeps an articles source and the repository
 * across suspension points. Resuming stores the result, sets resultLabel's sign bit and calls
 * loadState directly on the fetcher, with no cast, passing this frame.
 */
package app.topics.data;

import app.topics.queries.LocalArticlesDataSource;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class TopicsLoadContinuation extends ContinuationImpl {

    public LocalArticlesDataSource articlesSource;
    public ContentRepository repository;
    public Object result;
    public int resultLabel;
    public final TopicsFetcher fetcher;

    public TopicsLoadContinuation(TopicsFetcher articlesFetcher, Continuation continuation) {
        super(continuation);
        this.fetcher = articlesFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultLabel |= Integer.MIN_VALUE;
        return fetcher.loadState(this);
    }
}
