package graphql;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

/**
 * Stand-in for Apollo's ObjectAdapter under the name the subscription operations use (their
 * adapter()): reads and writes the wrapped adapter's fields inside an object, handing on to the
 * real com.apollographql.apollo3.api.ObjectAdapter.
 */
public final class ObjectValueAdapter<T> implements Adapter<T> {
    private final ObjectAdapter<T> delegate;

    public ObjectValueAdapter(Adapter<T> wrappedAdapter, boolean buffered) {
        this.delegate = new ObjectAdapter<>(wrappedAdapter, buffered);
    }

    @Override
    public T fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        return delegate.fromJson(reader, customScalarAdapters);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, T value) throws IOException {
        delegate.toJson(writer, customScalarAdapters, value);
    }
}
