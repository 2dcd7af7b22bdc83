package app.graphql.adapters;

import app.subscriptions.CreateSubscriptionTopicsData;
import app.subscriptions.CreateSubscriptionTopicsInput;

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
 * Response adapter of the CreateSubscriptionTopics mutation:
 * {createSubscriptionTopics: {topics: [{topic, tagId, silent, description}]}}, each level nullable.
 */
public final class CreateSubscriptionTopicsAdapter implements Adapter<CreateSubscriptionTopicsData> {
    public static final CreateSubscriptionTopicsAdapter INSTANCE = new CreateSubscriptionTopicsAdapter();

    private static final Adapter<CreateSubscriptionTopicsInput> RESULT = new NullableAdapter<>(new ObjectAdapter<>(new Adapter<CreateSubscriptionTopicsInput>() {
        @Override
        public CreateSubscriptionTopicsInput fromJson(JsonReader reader, CustomScalarAdapters adapters) throws IOException {
            List<Object> topics = null;
            while (reader.selectName(Collections.singletonList("topics")) == 0) {
                topics = TopicAdapter.CREATE_SUBSCRIPTION_TOPICS.list().fromJson(reader, adapters);
            }
            return new CreateSubscriptionTopicsInput(topics);
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters adapters, CreateSubscriptionTopicsInput value) throws IOException {
            writer.name("topics");
            TopicAdapter.CREATE_SUBSCRIPTION_TOPICS.list().toJson(writer, adapters, value.topics);
        }
    }, false));

    private CreateSubscriptionTopicsAdapter() {
    }

    @Override
    public CreateSubscriptionTopicsData fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        CreateSubscriptionTopicsInput result = null;
        while (reader.selectName(Collections.singletonList("createSubscriptionTopics")) == 0) {
            result = RESULT.fromJson(reader, customScalarAdapters);
        }
        return new CreateSubscriptionTopicsData(result);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, CreateSubscriptionTopicsData value) throws IOException {
        writer.name("createSubscriptionTopics");
        RESULT.toJson(writer, customScalarAdapters, value.createSubscriptionTopics);
    }
}
