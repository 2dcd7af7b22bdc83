/*
 * Stand-in for the Flurry SDK's stored-file codec (the SDK is not served): the format version, then
 * the object as the codec for that version writes it.
 */
package analytics.frame;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import support.CodecConfig;

public final class StreamCodecImpl implements Codec {
    public final CodecConfig config;

    public StreamCodecImpl(CodecConfig config) {
        this.config = config;
    }

    @Override
    public void write(OutputStream outputStream, Object obj) throws IOException {
        DataWriter header = new DataWriter(outputStream, 1);
        header.writeInt(config.version);
        header.flush();
        config.factory.forType(config.version).write(outputStream, obj);
    }

    @Override
    public Object read(InputStream inputStream) throws IOException {
        int version = new DataInputStream(inputStream).readInt();
        return config.factory.forType(version).read(inputStream);
    }
}
