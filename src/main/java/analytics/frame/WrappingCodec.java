/*
 * Adapts another Codec in one of two ways chosen by mode. Mode 0 gzip-compresses what the wrapped
 * codec writes and decompresses on read. Any other mode treats the object as a List: it writes an
 * int count followed by each element through the element codec, and on read takes the count back
 * and then that many elements.
 */
package analytics.frame;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import util.AgentUtils;

public final class WrappingCodec implements Codec {
    public final Codec codec;
    public final int mode;

    /**
     * The single-argument constructor selects gzip mode 0.
     */
    public WrappingCodec(Codec payloadCodec) {
        this.mode = 0;
        this.codec = payloadCodec;
    }

    public WrappingCodec(Codec elementCodec, int i9) {
        this.mode = i9;
        this.codec = elementCodec;
    }

    @Override
    public final void write(OutputStream outputStream, Object obj) throws IOException {
        switch (this.mode) {
            case 0: {
                GZIPOutputStream gZIPOutputStream = null;
                try {
                    gZIPOutputStream = new GZIPOutputStream(outputStream);
                    Codec innerCodec = this.codec;
                    // With no inner codec or a null object, the gzip stream is still opened and
                    // closed, so only an empty compressed stream is written.
                    if (innerCodec != null && obj != null) {
                        innerCodec.write(gZIPOutputStream, obj);
                    }
                } finally {
                    AgentUtils.closeQuietly(gZIPOutputStream);
                }
                break;
            }
            default: {
                List list = (List) obj;
                DataOutputStream dataWriter = new DataWriter(outputStream, 3);
                // A null list is written as count 0, so it reads back as an empty list rather than
                // null.
                dataWriter.writeInt(list != null ? list.size() : 0);
                int size = list != null ? list.size() : 0;
                // Example: a list of two records writes the count 2 and then both records in
                // order.
                for (int i9 = 0; i9 < size; i9++) {
                    this.codec.write(outputStream, list.get(i9));
                }
                dataWriter.flush();
                break;
            }
        }
    }

    @Override
    public final Object read(InputStream inputStream) throws IOException {
        switch (this.mode) {
            case 0: {
                GZIPInputStream gZIPInputStream = null;
                try {
                    gZIPInputStream = new GZIPInputStream(inputStream);
                    Codec innerCodec = this.codec;
                    // Returns null without reading when no inner codec is set.
                    return innerCodec != null ? innerCodec.read(gZIPInputStream) : null;
                } finally {
                    AgentUtils.closeQuietly(gZIPInputStream);
                }
            }
            default: {
                int i9 = new NoCloseDataInputStream(inputStream, 3).readInt();
                // A negative count makes the ArrayList constructor throw IllegalArgumentException.
                ArrayList arrayList = new ArrayList(i9);
                for (int i10 = 0; i10 < i9; i10++) {
                    Object record = this.codec.read(inputStream);
                    // A missing record fails the whole read instead of returning a shorter list.
                    if (record == null) {
                        throw new IOException("Missing record.");
                    }
                    arrayList.add(record);
                }
                return arrayList;
            }
        }
    }
}
