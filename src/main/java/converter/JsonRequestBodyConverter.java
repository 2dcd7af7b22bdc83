/*
 * Turns one object into a JSON request body. The stored TypeAdapter writes the entity through a
 * JsonWriter into an in-memory okio Buffer as UTF-8, and the resulting bytes become a RequestBody
 * typed application/json with charset UTF-8.
 */
package converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.regex.Pattern;

import okio.Buffer;
import okio.ByteString;

import retrofit2.Converter;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class JsonRequestBodyConverter implements Converter {
  public final Gson gson;
  public final TypeAdapter adapter;
  public static final MediaType MEDIA_TYPE;
  public static final Charset UTF_8;

  static {
    MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
    UTF_8 = Charset.forName("UTF-8");
  }

  @Override
  public RequestBody convert(Object entity) throws IOException {
    Buffer buffer = new Buffer();
    OutputStream stream = buffer.outputStream();
    OutputStreamWriter writer = new OutputStreamWriter(stream, UTF_8);
    this.gson.getClass();
    JsonWriter jsonWriter = new JsonWriter(writer);
    // Fields whose value is null are left out of the output instead of being written as JSON null.
    jsonWriter.setSerializeNulls(false);
    this.adapter.write(jsonWriter, entity);
    // Closing the JsonWriter flushes the OutputStreamWriter into the buffer, so the bytes must not
    // be read before this call.
    jsonWriter.close();
    ByteString content = buffer.readByteString();
    Intrinsics.checkNotNullParameter(content, "content");
    return RequestBody.create(content, MEDIA_TYPE);
  }

  public JsonRequestBodyConverter(Gson gson, TypeAdapter adapter) {
    super();
    this.gson = gson;
    this.adapter = adapter;
  }

}
