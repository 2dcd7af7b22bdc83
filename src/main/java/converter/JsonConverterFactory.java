/*
 * Builds Retrofit converters that share one Gson instance. For each request or response type it
 * looks up Gson's TypeAdapter for that type. It wraps that adapter, together with the Gson, in a
 * JsonRequestBodyConverter for outgoing bodies or a GsonResponseBodyConverter for incoming ones.
 */
package converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import responses.GsonResponseBodyConverter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * A [Converter] factory that utilizes GSON.
 *
 * @param gson the [Gson] settings that should be used
 */
public final class JsonConverterFactory extends Converter.Factory {
  public final Gson gson;

  @Override
  public final Converter requestBodyConverter(Type type, Annotation[] parameterAnnotations,
          Annotation[] methodAnnotations, Retrofit retrofit) {
    TypeToken typeToken = TypeToken.get(type);
    Gson gson = this.gson;
    // The adapter is resolved here, when the converter is created, so the converter reuses it for
    // every body it handles.
    TypeAdapter adapter = gson.getAdapter(typeToken);
    return (Converter)(new JsonRequestBodyConverter(gson, adapter));
  }

  @Override
  public final Converter responseBodyConverter(
          Type type,
          Annotation[] annotations,
          Retrofit retrofit) {
    TypeToken typeToken = TypeToken.get(type);
    Gson gson = this.gson;
    TypeAdapter adapter = gson.getAdapter(typeToken);
    return (Converter)(new GsonResponseBodyConverter(gson, adapter));
  }

  public JsonConverterFactory(Gson gson) {
    super();
    this.gson = gson;
  }

}
