package app.graphql.adapters;

import app.subscriptions.SubscriptionTopics;
import app.subscriptions.UserPreferences;
import app.subscriptions.UserPreferencesData;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Response adapter of the UserPrefs query:
 * {userPreferences: {subscriptionTopics: {topics: [{topic, tagId, silent, description}]}}}, each level nullable.
 */
public final class UserPreferencesAdapter implements Adapter<UserPreferencesData> {
    public static final UserPreferencesAdapter INSTANCE = new UserPreferencesAdapter();

    private static final Adapter<UserPreferences> PREFERENCES = new NullableAdapter<>(new ObjectAdapter<>(new Adapter<UserPreferences>() {
        @Override
        public UserPreferences fromJson(JsonReader reader, CustomScalarAdapters adapters) throws IOException {
            SubscriptionTopics subscriptionTopics = null;
            while (reader.selectName(Collections.singletonList("subscriptionTopics")) == 0) {
                subscriptionTopics = SUBSCRIPTION_TOPICS.fromJson(reader, adapters);
            }
            return new UserPreferences(subscriptionTopics);
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters adapters, UserPreferences value) throws IOException {
            writer.name("subscriptionTopics");
            SUBSCRIPTION_TOPICS.toJson(writer, adapters, value.subscriptionTopics);
        }
    }, false));

    private static final Adapter<SubscriptionTopics> SUBSCRIPTION_TOPICS = new NullableAdapter<>(new ObjectAdapter<>(new Adapter<SubscriptionTopics>() {
        @Override
        public SubscriptionTopics fromJson(JsonReader reader, CustomScalarAdapters adapters) throws IOException {
            List<Object> topics = null;
            while (reader.selectName(Collections.singletonList("topics")) == 0) {
                topics = TopicAdapter.USER_PREFERENCES.list().fromJson(reader, adapters);
            }
            return new SubscriptionTopics(topics);
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters adapters, SubscriptionTopics value) throws IOException {
            writer.name("topics");
            TopicAdapter.USER_PREFERENCES.list().toJson(writer, adapters, value.topics);
        }
    }, false));

    private UserPreferencesAdapter() {
    }

    @Override
    public UserPreferencesData fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        UserPreferences userPreferences = null;
        while (reader.selectName(Collections.singletonList("userPreferences")) == 0) {
            userPreferences = PREFERENCES.fromJson(reader, customScalarAdapters);
        }
        return new UserPreferencesData(userPreferences);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, UserPreferencesData value) throws IOException {
        writer.name("userPreferences");
        PREFERENCES.toJson(writer, customScalarAdapters, value.userPreferences);
    }
}
