/*
 * Suspension frame for TopicsRepository.updateIsSubscribed. It also saves key and force between
 * suspensions. Resuming stores the result and sets label's sign bit, then re-calls the method with
 * null, false and this frame instead of fresh arguments.
 */
package app.topics.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class SourceForceContinuation extends ContinuationImpl {

    public TopicsRepository source;
    public Object result;
    public String key;
    public boolean force;
    public int label;
    public final TopicsRepository repository;

    public SourceForceContinuation(TopicsRepository topicsRepository, Continuation continuation) {
        super(continuation);
        this.repository = topicsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return repository.updateIsSubscribed(null, false, this);
    }
}
