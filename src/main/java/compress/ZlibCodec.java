/*
 * Raw deflate compression or inflation over one shared Okio Buffer, chosen by mode. Mode 1 builds
 * an InflaterSource that reads from the buffer; any other mode builds a DeflaterSink that writes
 * into it. The codec, stream and buffer are created together, and close shuts the stream that
 * matches the mode.
 */
package compress;

import java.io.Closeable;
import java.io.IOException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

import okio.Buffer;
import okio.DeflaterSink;
import okio.InflaterSource;
import okio.Okio;

public final class ZlibCodec implements Closeable {

    public final Closeable stream;
    public final Buffer buffer;
    public final Object codec;
    public final boolean noWrap;
    public final int mode;

    public ZlibCodec(int mode, boolean noWrap) {
        this.mode = mode;
        if (mode != 1) {
            // Stored only; both branches create their codec with nowrap true whatever this flag
            // is.
            this.noWrap = noWrap;
            this.buffer = new Buffer();
            // Level -1 is Deflater's default compression; true selects raw deflate with no zlib
            // header or checksum.
            this.codec = new Deflater(-1, true);
            Closeable deflatingSink = new DeflaterSink(this.buffer, (Deflater) this.codec);
            this.stream = deflatingSink;
            return;
        }
        this.noWrap = noWrap;
        this.buffer = new Buffer();
        this.codec = new Inflater(true);
        // Okio.buffer wraps the shared Buffer as a BufferedSource, so the inflater pulls
        // compressed bytes from that same buffer.
        Closeable inflatingSource = new InflaterSource(Okio.buffer((okio.Source) this.buffer), (Inflater) this.codec);
        this.stream = inflatingSource;
    }

    @Override
    public final void close() throws IOException {
        // Mode 1 closes the inflating source; every other mode built a deflating sink.
        switch (this.mode) {
            // The cast matches the constructor's mode-1 branch, so it cannot fail for an instance
            // built by this constructor.
            case 1:
                ((InflaterSource) this.stream).close();
                break;
            default:
                ((DeflaterSink) this.stream).close();
                break;
        }
    }
}
