package converter;

import json.Gson;
import json.TypeAdapter;

import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.regex.Pattern;

import bytes.Buffer;
import bytes.ByteString;

import rest.Converter;

import checks.Assertions;

import net.ByteStringRequestBody;
import net.MediaType;

import jsonstream.JsonWriter;

import mediatypes.MediaTypes;

public final class JsonRequestBodyConverter implements Converter {
  public final Gson gson;
  public final TypeAdapter adapter;
  public static final MediaType MEDIA_TYPE;
  public static final Charset UTF_8;

  static {
    Pattern pattern = MediaType.d;
    // Every request body is sent as JSON with an explicit UTF-8 charset matching the writer below.
    MEDIA_TYPE = MediaTypes.parse("application/json; charset=UTF-8");
    UTF_8 = Charset.forName("UTF-8");
  }

  @Override
  public ByteStringRequestBody convert(Object entity) {
    Buffer buffer = new Buffer();
    OutputStream stream = buffer.outputStream();
    OutputStreamWriter writer = new OutputStreamWriter(stream, UTF_8);
    this.gson.getClass();
    JsonWriter jsonWriter = new JsonWriter(writer);
    // Null fields are left out of the written JSON rather than sent as null.
    jsonWriter.serializeNulls = false;
    this.adapter.write(jsonWriter, entity);
    // Closing flushes the UTF-8 writer; reading the buffer before this could lose buffered
    // characters.
    jsonWriter.close();
    ByteString content = buffer.readByteString();
    Assertions.checkNotNullParameter(content, "content");
    return new ByteStringRequestBody(MEDIA_TYPE, content);
  }

  public JsonRequestBodyConverter(Gson gson, TypeAdapter adapter) {
    super();
    this.gson = gson;
    this.adapter = adapter;
  }

}
