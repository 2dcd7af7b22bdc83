/* Stand-in for Glide's Encoder under its machine name: writes data to a file. */
package l5;

import java.io.File;

public interface Encoder {
    boolean writeBufferToFile(Object data, File file, EncodeOptions options);
}
