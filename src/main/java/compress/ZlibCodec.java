package compress;

import bytes.DataBuffer;
import bytes.InflatingSource;

import java.io.Closeable;
import java.io.IOException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

import sinks.DeflatingSink;

/**
 * Mode 1 inflates from the buffer; any other mode deflates into it.
 */
public final class ZlibCodec implements Closeable {

    public final Closeable stream;
    public final DataBuffer buffer;
    public final Object codec;
    public final boolean noWrap;
    public final int mode;

    public ZlibCodec(int mode, boolean noWrap) {
        this.mode = mode;
        if (mode != 1) {
            this.noWrap = noWrap;
            this.buffer = new DataBuffer();
            // Raw deflate with the default level and no zlib header or checksum; the noWrap
            // argument is stored but not passed on.
            this.codec = new Deflater(-1, true);
            Closeable deflatingSink = new DeflatingSink(this.buffer, (Deflater) this.codec);
            this.stream = deflatingSink;
            return;
        }
        this.noWrap = noWrap;
        this.buffer = new DataBuffer();
        // Raw inflate with no header, matching the deflate side.
        this.codec = new Inflater(true);
        Closeable inflatingSource = new InflatingSource(com.bumptech.glide.c_2.q(this.buffer), (Inflater) this.codec);
        this.stream = inflatingSource;
    }

    @Override
    public final void close() throws IOException {
        // Only mode 0 closes as a sink; every other mode, including unexpected values, closes the
        // stream as an InflatingSource.
        switch (this.mode) {
            case 0:
                ((DeflatingSink) this.stream).close();
                break;
            default:
                ((InflatingSource) this.stream).close();
                break;
        }
    }
}
