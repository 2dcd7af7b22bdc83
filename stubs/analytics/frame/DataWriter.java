/*
 * Stand-in for the Flurry SDK's stream writer (the SDK is not served): closing it only flushes, so
 * the stream it wraps stays open.
 */
package analytics.frame;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class DataWriter extends DataOutputStream {
    public DataWriter(OutputStream outputStream, int kind) {
        super(outputStream);
    }

    @Override
    public void close() throws IOException {
        flush();
    }
}
