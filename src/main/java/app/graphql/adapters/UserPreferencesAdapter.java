/*
 * Reads and writes the UserPrefs query response three levels deep: userPreferences, then
 * subscriptionTopics, then topics. Each level is a nullable nested field adapter built from the
 * one declared above it, and the innermost list uses TopicAdapter's query instance to produce
 * Topic entries.
 */
package app.graphql.adapters;

import app.subscriptions.SubscriptionTopics;
import app.subscriptions.UserPreferences;
import app.subscriptions.UserPreferencesData;

import com.apollographql.apollo3.api.Adapter;

/**
 * Response adapter of the UserPrefs query:
 * {userPreferences: {subscriptionTopics: {topics: [{topic, tagId, silent, description}]}}}, each level nullable.
 */
public final class UserPreferencesAdapter extends FieldAdapter<UserPreferencesData, UserPreferences> {
    /**
     * Declared innermost first, since each static initializer reads the one before it, and
     * INSTANCE's constructor reads PREFERENCES.
     */
    private static final Adapter<SubscriptionTopics> SUBSCRIPTION_TOPICS =
            FieldAdapter.nested("topics", TopicAdapter.USER_PREFERENCES.list(), SubscriptionTopics::new, value -> value.topics);

    private static final Adapter<UserPreferences> PREFERENCES =
            FieldAdapter.nested("subscriptionTopics", SUBSCRIPTION_TOPICS, UserPreferences::new, value -> value.subscriptionTopics);

    public static final UserPreferencesAdapter INSTANCE = new UserPreferencesAdapter();

    private UserPreferencesAdapter() {
        super("userPreferences", PREFERENCES, UserPreferencesData::new, value -> value.userPreferences);
    }
}
