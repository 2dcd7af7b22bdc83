/*
 * Writes one object to a stream and reads one back; each implementation defines the format.
 */
package analytics.frame;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface Codec {
    void write(OutputStream outputStream, Object obj) throws IOException;

    Object read(InputStream inputStream) throws IOException;
}
