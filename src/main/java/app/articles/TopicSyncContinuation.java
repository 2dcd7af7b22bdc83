package app.articles;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for a suspended upsertTopics call; the fields hold values kept across
 * suspension points.
 */
public final class TopicSyncContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public ArrayList topicsList;
    public Object owner;
    public final TopicQueries dao;
    public ArrayList impressions;
    public Object delegate;

    public TopicSyncContinuation(TopicQueries dao, Continuation completion) {
        super(completion);
        this.dao = dao;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption.
        this.label |= 0x80000000;
        // This continuation is passed back in so upsertTopics can read label and result and
        // continue from where it stopped.
        Object outcome = dao.upsertTopics(null, this);
        return outcome;
    }
}
