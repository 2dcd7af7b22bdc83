/* Stand-in for Glide's Encoder: writes data to a file. */
package glide;

import java.io.File;

public interface Encoder {
    boolean writeBufferToFile(Object data, File file, EncodeOptions options);
}
