/*
 * Decodes and encodes one topic object for two GraphQL operations. The flag fixed at construction
 * picks whether fromJson builds a TopicData (mutation) or a Topic (query). fromJson collects the
 * four fields until selectName stops matching, then checks the required ones. toJson chooses by
 * runtime type, not by the flag, and list() supplies the nullable-list form the selections need.
 */
package app.graphql.adapters;

import app.subscriptions.Topic;
import app.subscriptions.TopicData;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * One entry of a `topics { topic tagId silent description }` selection: UserPrefs gives a Topic,
 * CreateSubscriptionTopics a TopicData (the same fields).
 */
final class TopicAdapter implements Adapter<Object> {
    static final TopicAdapter USER_PREFERENCES = new TopicAdapter(false);
    static final TopicAdapter CREATE_SUBSCRIPTION_TOPICS = new TopicAdapter(true);
    /**
     * Order matters: selectName returns the index in this list, and the switch cases 0 to 3 rely
     * on it.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("topic", "tagId", "silent", "description");

    private final boolean mutation;

    private TopicAdapter(boolean mutation) {
        this.mutation = mutation;
    }

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String topic = null;
        String tagId = null;
        Boolean silent = null;
        String description = null;
        while (true) {
            // Any result other than 0 to 3, including the end of the object, falls into default,
            // which ends the loop.
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0: topic = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
                case 1: tagId = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
                case 2: silent = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters); break;
                case 3: description = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
                default:
                    // Only topic and silent are required; for {"topic":"x","silent":true}, tagId
                    // and description stay null.
                    if (topic == null || silent == null) {
                        throw new IllegalStateException("topic and silent are required in a subscription topic");
                    }
                    // Constructor argument order is topic, tagId, description, silent, which
                    // differs from the JSON field order.
                    return mutation ? new TopicData(topic, tagId, description, silent) : new Topic(topic, tagId, description, silent);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // The type check, not the mutation flag, decides how the value is read, so one instance
        // can write either kind.
        boolean isData = value instanceof TopicData;
        writer.name("topic").value(isData ? ((TopicData) value).topic : ((Topic) value).topic);
        writer.name("tagId");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, isData ? ((TopicData) value).tagId : ((Topic) value).tagId);
        writer.name("silent").value(isData ? ((TopicData) value).silent : ((Topic) value).silent);
        writer.name("description");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, isData ? ((TopicData) value).description : ((Topic) value).description);
    }

    /** `[Topic]` as the selection types it: a nullable list of nullable entries. */
    Adapter<List<Object>> list() {
        // Three layers: the outer NullableAdapter allows a null list, ListAdapter reads the array,
        // and the inner NullableAdapter allows null entries.
        return new com.apollographql.apollo3.api.NullableAdapter<>(
                new com.apollographql.apollo3.api.ListAdapter<>(
                        new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ObjectAdapter<>(this, false))));
    }
}
