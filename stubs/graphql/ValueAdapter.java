package graphql;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

/**
 * Stand-in name for Apollo's Adapter as the CreateSubscriptionTopics mutation calls it:
 * write(...) is Adapter.toJson.
 */
public interface ValueAdapter<T> extends Adapter<T> {
    default void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, T value) throws IOException {
        toJson(writer, customScalarAdapters, value);
    }
}
