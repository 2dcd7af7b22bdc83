/*
 * Apollo adapter that writes SubscriptionTopicsInput into a GraphQL request. userUuid and siteKey
 * are written as strings, and topics as a list whose elements pass through
 * CommonHelpers.inputHelper, wrapped as an object adapter. Reading is refused because this type is
 * only ever sent.
 */
package inputadapters;

import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import com.apollographql.apollo3.api.Adapter;

import java.io.IOException;

import services.common.CommonHelpers;
import topic.input.SubscriptionTopicsInput;

/**
 * The GraphQL input adapters: SubscriptionTopicsInput writes userUuid, siteKey and its topics, each
 * topic through the TopicsInput adapter (CommonHelpers.inputHelper). Input types are only written.
 */
public final class InputAdapters {
    public static final Adapter<SubscriptionTopicsInput> SUBSCRIPTION_TOPICS_INPUT = new Adapter<SubscriptionTopicsInput>() {
        @Override
        public SubscriptionTopicsInput fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            // Parsing this type from a response throws at once instead of building a partial
            // value.
            throw new IllegalStateException("Input type used in output position");
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, SubscriptionTopicsInput value) throws IOException {
            // Only name and value pairs are written here; nothing opens or closes a JSON object,
            // so the caller must already have an object open on the writer.
            writer.name("userUuid");
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.userUuid);
            writer.name("siteKey");
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.siteKey);
            writer.name("topics");
            new ListAdapter<Object>(new ObjectAdapter<Object>(CommonHelpers.inputHelper, false)).toJson(writer, customScalarAdapters, value.topics);
        }
    };

    private InputAdapters() {
    }
}
