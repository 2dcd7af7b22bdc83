/*
 * Stand-in for Apollo's multipart upload body as the app's content-length lambda reads it (the
 * served class keeps its uploads private): the body writer and its uploads.
 */
package sizing;

import java.util.Map;

import okio.BufferedSink;

public abstract class UploadBody {
    public Map uploads;

    public abstract void writeTo(BufferedSink sink);
}
