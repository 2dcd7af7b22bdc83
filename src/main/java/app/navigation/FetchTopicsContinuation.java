/*
 * Holds the saved state of a suspended TopicsViewModel.fetchTopics call, and re-enters that method
 * with itself as the continuation when the coroutine resumes.
 */
package app.navigation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Resumes TopicsViewModel.fetchTopics after it suspends.
public final class FetchTopicsContinuation extends ContinuationImpl {
    public final TopicsViewModel outer;
    public Object result;
    public int stateFlags;
    public TopicsViewModel state;

    public FetchTopicsContinuation(TopicsViewModel topicsViewModel, Continuation continuation) {
        super(continuation);
        this.outer = topicsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of stateFlags before re-entering fetchTopics; result keeps the value
        // that the suspended step resumed with.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.outer.fetchTopics(null, null, this);
    }
}
