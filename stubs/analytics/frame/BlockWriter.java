/*
 * Stand-in for the Flurry SDK's request body codec (the SDK is not served): it writes a block's
 * bytes (or a string as UTF-8) and reads an answer as a UTF-8 string.
 */
package analytics.frame;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public final class BlockWriter implements Codec {
    public final int mode;

    public BlockWriter(int mode) {
        this.mode = mode;
    }

    @Override
    public void write(OutputStream outputStream, Object obj) throws IOException {
        outputStream.write(obj instanceof byte[] ? (byte[]) obj : String.valueOf(obj).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public Object read(InputStream inputStream) throws IOException {
        return new String(inputStream.readAllBytes(), StandardCharsets.UTF_8);
    }
}
