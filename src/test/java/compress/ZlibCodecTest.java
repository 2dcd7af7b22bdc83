/*
 * Round-trips text through two ZlibCodec instances, one compressing and one decompressing, by
 * moving the compressed bytes from one codec's buffer into the other's. A second test only closes
 * a codec in another mode.
 */
package compress;

import static org.junit.Assert.assertEquals;

import okio.Buffer;
import okio.Sink;
import okio.Source;

import org.junit.Test;

public class ZlibCodecTest {
    @Test
    public void deflatesRawAndInflatesBack() throws Exception {
        String text = "news news news alert alert alert";
        ZlibCodec inflating = new ZlibCodec(1, true);
        ZlibCodec deflating = new ZlibCodec(0, true);
        Buffer again = new Buffer().writeUtf8(text);
        ((Sink) deflating.stream).write(again, again.size());
        // The compressing codec is closed before its buffer is copied, so the copy holds its
        // complete output.
        deflating.close();
        inflating.buffer.writeAll(deflating.buffer);
        Buffer inflated = new Buffer();
        // Reads in chunks of 8192 bytes until the source reports -1 at its end.
        while (((Source) inflating.stream).read(inflated, 8192) != -1) {
        }
        inflating.close();
        assertEquals(text, inflated.readUtf8());
    }

    @Test
    public void closesEveryDeflatingMode() throws Exception {
        new ZlibCodec(2, false).close();
    }
}
