package feed;

import app.topics2.TopicEntity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FeedSuspendState extends ContinuationImpl {
    public TopicEntity topic;
    public int suspendFlags;

    public Object result;
    public final ArticleSyncRepository owner;

    public FeedSuspendState(ArticleSyncRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit so loadFeedTopic can tell it is being resumed through this state,
        // not entered fresh.
        this.suspendFlags |= Integer.MIN_VALUE;
        // Re-enters the suspending function with this state; the null argument is not used on
        // resumption.
        return this.owner.loadFeedTopic(null, this);
    }
}
