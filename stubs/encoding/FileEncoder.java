/*
 * Stand-in for Glide's Encoder (not served under this name; the app's merged classes only name
 * it): writes data to a file. Members: only those called.
 */
package encoding;

import java.io.File;

public interface FileEncoder {
    boolean writeStreamToFile(Object data, File file, EncodeOptions options);
}
