/*
 * Suspension frame for TopicsRepository.updateIsSilent. It saves the source repository, result and
 * label between suspensions. Resuming records the result, sets label's sign bit and calls
 * updateIsSilent with a null first argument and itself.
 */
package app.topics.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class SourceDeleteContinuation extends ContinuationImpl {

    public TopicsRepository source;
    public Object result;
    public int label;
    public final TopicsRepository repository;

    public SourceDeleteContinuation(TopicsRepository topicsRepository, Continuation continuation) {
        super(continuation);
        this.repository = topicsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return repository.updateIsSilent(null, this);
    }
}
