/*
 * Suspension frame for TopicsRepository.updateIncentiveImpressionsCount. It holds the source,
 * result and label across suspension. On resumption it stores the result, sets label's sign bit
 * and re-calls the method with null and itself.
 */
package app.topics.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class SourceFetchContinuation extends ContinuationImpl {

    public TopicsRepository source;
    public Object result;
    public int label;
    public final TopicsRepository repository;

    public SourceFetchContinuation(TopicsRepository topicsRepository, Continuation continuation) {
        super(continuation);
        this.repository = topicsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return repository.updateIncentiveImpressionsCount(null, this);
    }
}
