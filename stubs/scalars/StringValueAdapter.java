package scalars;

import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

/**
 * Stand-in name for Apollo's String adapter as the subscription operations call it: write(...)
 * hands on to com.apollographql.apollo3.api.Adapters.StringAdapter.toJson.
 */
public final class StringValueAdapter {
    public void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, String value) throws IOException {
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value);
    }
}
