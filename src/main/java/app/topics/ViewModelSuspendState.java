/*
 * Suspension state for TopicsViewModel.syncTopics: on resume it stores the result, sets the
 * label's sign bit and calls syncTopics again with itself as the continuation.
 */
package app.topics;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewModelSuspendState extends ContinuationImpl {
    public ArrayList collected;
    public Object result;
    public int label;
    public final TopicsViewModel outer;
    public TopicsViewModel savedViewModel;

    public ViewModelSuspendState(TopicsViewModel topicsViewModel, Continuation continuation) {
        super(continuation);
        outer = topicsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        result = object;
        // Marks the call as resuming from a suspension point.
        label = label | Integer.MIN_VALUE;
        return outer.syncTopics(this);
    }
}
