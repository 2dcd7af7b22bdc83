/* Stand-in for Glide's ByteBufferUtil.toFile: writes the buffer's remaining bytes to the file. */
package glide;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public final class BufferIo {
    private BufferIo() {
    }

    public static void writeBuffer(ByteBuffer buffer, File file) throws IOException {
        // Glide rewinds to 0 and forces the write; not here.
        ByteBuffer data = buffer.duplicate();
        try (FileChannel channel = new FileOutputStream(file).getChannel()) {
            while (data.hasRemaining()) {
                channel.write(data);
            }
        }
    }
}
