/*
 * Stand-in for the Flurry SDK's data block codec (the SDK is not served): the block's id, its
 * length and its bytes.
 */
package analytics.frame;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class RecordCodec implements CodecFactory, Codec {
    public final int kind;

    public RecordCodec(int kind) {
        this.kind = kind;
    }

    @Override
    public Codec forType(int version) {
        return this;
    }

    @Override
    public void write(OutputStream outputStream, Object obj) throws IOException {
        DataBlock block = (DataBlock) obj;
        DataWriter out = new DataWriter(outputStream, kind);
        out.writeUTF(block.id);
        out.writeInt(block.data.length);
        out.write(block.data);
        out.flush();
    }

    @Override
    public Object read(InputStream inputStream) throws IOException {
        DataInputStream in = new DataInputStream(inputStream);
        DataBlock block = new DataBlock();
        block.id = in.readUTF();
        block.data = new byte[in.readInt()];
        in.readFully(block.data);
        return block;
    }
}
