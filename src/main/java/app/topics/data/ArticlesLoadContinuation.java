/*
 * Suspension frame for refreshState on a TopicsFetcher viewed as NetworkBoundResource. It carries
 * the service, state source and repository across suspension points. Resuming stores the incoming
 * result, sets resultLabel's sign bit and re-enters refreshState with this frame.
 */
package app.topics.data;

import app.topics2.TopicsApiRepository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import app.core2.ResourceCompanion;

public final class ArticlesLoadContinuation extends ContinuationImpl {

    public TopicsApiRepository topicsService;
    public ResourceCompanion stateSource;
    public ContentRepository repository;
    public Object result;
    public int resultLabel;
    public final TopicsFetcher fetcher;

    public ArticlesLoadContinuation(TopicsFetcher topicsFetcher, Continuation continuation) {
        super(continuation);
        this.fetcher = topicsFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultLabel |= Integer.MIN_VALUE;
        return ((NetworkBoundResource) fetcher).refreshState(this);
    }
}
