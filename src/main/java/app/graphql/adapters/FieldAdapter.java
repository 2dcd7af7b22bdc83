package app.graphql.adapters;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

/**
 * A selection of one field, read and written as Apollo's generated response adapters do: the
 * field's value through its own adapter, wrapped into (and unwrapped from) the selection's class.
 */
class FieldAdapter<T, F> implements Adapter<T> {
    private final List<String> name;
    private final Adapter<F> field;
    private final Function<F, T> wrap;
    private final Function<T, F> unwrap;

    FieldAdapter(String name, Adapter<F> field, Function<F, T> wrap, Function<T, F> unwrap) {
        this.name = Collections.singletonList(name);
        this.field = field;
        this.wrap = wrap;
        this.unwrap = unwrap;
    }

    /** A nested selection: nullable, in a JSON object of its own. */
    static <T, F> Adapter<T> nested(String name, Adapter<F> field, Function<F, T> wrap, Function<T, F> unwrap) {
        // The false flag makes ObjectAdapter read straight from the stream, without buffering.
        return new NullableAdapter<>(new ObjectAdapter<>(new FieldAdapter<>(name, field, wrap, unwrap), false));
    }

    @Override
    public T fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        F value = null;
        // Loops to the end of the object; selectName skips names not in the list, and a repeated
        // field keeps its last value.
        while (reader.selectName(name) == 0) {
            value = field.fromJson(reader, customScalarAdapters);
        }
        // A missing field leaves value null, which wrap receives as is.
        return wrap.apply(value);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, T value) throws IOException {
        // Only the field is written; the object around it is opened and closed by the
        // ObjectAdapter that nested() adds.
        writer.name(name.get(0));
        field.toJson(writer, customScalarAdapters, unwrap.apply(value));
    }
}
