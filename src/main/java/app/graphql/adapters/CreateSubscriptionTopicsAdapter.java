/*
 * Reads and writes the CreateSubscriptionTopics mutation response by nesting field adapters. The
 * outer createSubscriptionTopics field holds a nullable object whose topics field uses
 * TopicAdapter's mutation instance, so entries come back as TopicData.
 */
package app.graphql.adapters;

import app.subscriptions.CreateSubscriptionTopicsData;
import app.subscriptions.CreateSubscriptionTopicsInput;

import com.apollographql.apollo3.api.Adapter;

/**
 * Response adapter of the CreateSubscriptionTopics mutation:
 * {createSubscriptionTopics: {topics: [{topic, tagId, silent, description}]}}, each level nullable.
 */
public final class CreateSubscriptionTopicsAdapter extends FieldAdapter<CreateSubscriptionTopicsData, CreateSubscriptionTopicsInput> {
    /**
     * Declared before INSTANCE because static initializers run in order, and the constructor reads
     * RESULT.
     */
    private static final Adapter<CreateSubscriptionTopicsInput> RESULT =
            FieldAdapter.nested("topics", TopicAdapter.CREATE_SUBSCRIPTION_TOPICS.list(), CreateSubscriptionTopicsInput::new, value -> value.topics);

    public static final CreateSubscriptionTopicsAdapter INSTANCE = new CreateSubscriptionTopicsAdapter();

    private CreateSubscriptionTopicsAdapter() {
        super("createSubscriptionTopics", RESULT, CreateSubscriptionTopicsData::new, value -> value.createSubscriptionTopics);
    }
}
