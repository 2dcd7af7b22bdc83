/*
 * Checks the request body that JsonConverterFactory builds with Gson for a map. The null entry is
 * left out of the JSON, non-ASCII text is written as UTF-8, and the content type names JSON in
 * UTF-8.
 */
package converter;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.RequestBody;
import okio.Buffer;

import org.junit.Test;

public class JsonRequestBodyConverterTest {
    @Test
    public void writesJsonWithoutNullsAsUtf8() throws Exception {
        JsonConverterFactory factory = new JsonConverterFactory(new Gson());
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("topic", "Fotball æøå");
        body.put("empty", null);
        RequestBody request = (RequestBody) factory
                .requestBodyConverter(Map.class, new Annotation[0], new Annotation[0], null).convert(body);
        Buffer sink = new Buffer();
        request.writeTo(sink);
        // Only "topic" appears, because the "empty" key with its null value yields no member.
        assertEquals("{\"topic\":\"Fotball æøå\"}", sink.readUtf8());
        assertEquals("application/json; charset=UTF-8", request.contentType().toString());
    }
}
