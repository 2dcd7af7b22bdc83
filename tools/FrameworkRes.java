// Makes a framework-res.apk that Debian's aapt (v1, Android 10) can use with -I, from the
// resources.arsc inside Robolectric's android-all jar (Android 15 / SDK 35).
// Newer resource tables use encodings aapt v1 cannot read: 16-bit entry offsets
// (FLAG_OFFSET16, Android 15), sparse types (FLAG_SPARSE) and compact entries
// (FLAG_COMPACT, Android 14). This rewrites every type chunk into the classic dense
// 32-bit-offset, full-entry form, and drops chunk types aapt v1 does not know.
// Usage: java tools/FrameworkRes.java <android-all.jar> <out.apk>
import java.io.*;
import java.nio.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;

public class FrameworkRes {
    public static void main(String[] a) throws Exception {
        Path jar = Paths.get(a[0]), out = Paths.get(a[1]);
        // Returns at once when the output apk is already newer than the jar, so repeated builds
        // reuse it; deleting the output forces a rebuild.
        if (Files.exists(out) && Files.getLastModifiedTime(out).compareTo(Files.getLastModifiedTime(jar)) > 0) return;
        byte[] arsc = null, manifest = null;
        try (ZipFile z = new ZipFile(jar.toFile())) {
            // Both entries must be present in the jar; the manifest is stored unchanged and only
            // the table is rewritten.
            arsc = z.getInputStream(z.getEntry("resources.arsc")).readAllBytes();
            manifest = z.getInputStream(z.getEntry("AndroidManifest.xml")).readAllBytes();
        }
        byte[] conv = convertTable(arsc);
        Files.createDirectories(out.toAbsolutePath().getParent());
        try (ZipOutputStream zo = new ZipOutputStream(Files.newOutputStream(out))) {
            put(zo, "AndroidManifest.xml", manifest);
            put(zo, "resources.arsc", conv);
        }
        System.out.println("[framework-res] " + out + " (" + conv.length + " bytes arsc)");
    }

    static void put(ZipOutputStream zo, String name, byte[] data) throws IOException {
        ZipEntry e = new ZipEntry(name);
        // Stored entries keep the table uncompressed; ZipOutputStream needs a stored entry's size
        // and CRC-32 before putNextEntry, which is why both are computed up front.
        e.setMethod(ZipEntry.STORED);
        e.setSize(data.length);
        CRC32 c = new CRC32(); c.update(data); e.setCrc(c.getValue());
        zo.putNextEntry(e); zo.write(data); zo.closeEntry();
    }

    /**
     * Resource table chunks are little-endian, and each begins with a 16-bit type at byte 0, a
     * 16-bit header size at byte 2 and a 32-bit total size at byte 4, which the converters read at
     * those offsets.
     */
    static ByteBuffer le(byte[] b) { return ByteBuffer.wrap(b).order(ByteOrder.LITTLE_ENDIAN); }

    // RES_TABLE_TYPE (0x0002): header, global string pool, packages
    static byte[] convertTable(byte[] in) throws IOException {
        ByteBuffer b = le(in);
        int headerSize = b.getShort(2) & 0xffff;
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        // Child chunks follow the table header and are walked by their size fields; package chunks
        // (0x0200) are converted, and any other chunk, such as the global string pool, is copied
        // byte for byte.
        int pos = headerSize;
        while (pos < in.length) {
            int type = b.getShort(pos) & 0xffff, size = b.getInt(pos + 4);
            if (type == 0x0200) body.write(convertPackage(Arrays.copyOfRange(in, pos, pos + size)));
            else body.write(in, pos, size);
            pos += size;
        }
        return withHeader(Arrays.copyOfRange(in, 0, headerSize), body.toByteArray());
    }

    static byte[] withHeader(byte[] header, byte[] body) {
        // The header bytes are reused as they are and only the total size at byte 4 is patched,
        // because converted children can change length; a 12-byte header and a 5000-byte body get
        // size 5012.
        byte[] r = new byte[header.length + body.length];
        System.arraycopy(header, 0, r, 0, header.length);
        System.arraycopy(body, 0, r, header.length, body.length);
        le(r).putInt(4, r.length);
        return r;
    }

    static byte[] convertPackage(byte[] in) throws IOException {
        ByteBuffer b = le(in);
        int headerSize = b.getShort(2) & 0xffff;
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        int pos = headerSize;
        while (pos < in.length) {
            int type = b.getShort(pos) & 0xffff, size = b.getInt(pos + 4);
            // Type chunks are rebuilt, while string pools (0x0001), type specs (0x0202) and
            // library chunks (0x0203) are kept verbatim.
            if (type == 0x0201) body.write(convertType(Arrays.copyOfRange(in, pos, pos + size)));
            else if (type == 0x0001 || type == 0x0202 || type == 0x0203) body.write(in, pos, size);
            // else: overlayable (0x0204/0x0205), staged alias (0x0206): not needed by aapt, dropped
            pos += size;
        }
        return withHeader(Arrays.copyOfRange(in, 0, headerSize), body.toByteArray());
    }

    static final int FLAG_SPARSE = 0x01, FLAG_OFFSET16 = 0x02;
    static final int ENTRY_COMPLEX = 0x1, ENTRY_COMPACT = 0x8;

    // RES_TABLE_TYPE_TYPE: id(1) flags(1) reserved(2) entryCount(4) entriesStart(4) config(...)
    static byte[] convertType(byte[] in) {
        ByteBuffer b = le(in);
        int headerSize = b.getShort(2) & 0xffff;
        // Flags is the single byte at offset 9, after the type id at 8; entryCount and
        // entriesStart follow at offsets 12 and 16.
        int flags = in[9] & 0xff;
        int entryCount = b.getInt(12), entriesStart = b.getInt(16);
        // map entry index -> offset (relative to entriesStart), -1 = none
        TreeMap<Integer, Integer> offsets = new TreeMap<>();
        int denseCount;
        if ((flags & FLAG_SPARSE) != 0) {
            int max = -1;
            for (int i = 0; i < entryCount; i++) {
                // A sparse table holds entryCount pairs of a 16-bit index and a 16-bit offset in
                // four-byte units; pairs (0,0) and (7,5) give byte offsets 0 and 20, and
                // denseCount becomes 8 with indices 1 to 6 empty.
                int idx = b.getShort(headerSize + 4 * i) & 0xffff, off = (b.getShort(headerSize + 4 * i + 2) & 0xffff) * 4;
                offsets.put(idx, off); max = Math.max(max, idx);
            }
            denseCount = max + 1;
        } else if ((flags & FLAG_OFFSET16) != 0) {
            for (int i = 0; i < entryCount; i++) {
                // Each 16-bit slot stores the byte offset divided by four, with 0xffff meaning no
                // entry; a stored 3 means byte offset 12.
                int o = b.getShort(headerSize + 2 * i) & 0xffff;
                if (o != 0xffff) offsets.put(i, o * 4);
            }
            denseCount = entryCount;
        } else {
            for (int i = 0; i < entryCount; i++) {
                int o = b.getInt(headerSize + 4 * i);
                // Classic 32-bit slots hold byte offsets directly, with -1 marking an absent
                // entry.
                if (o != -1) offsets.put(i, o);
            }
            denseCount = entryCount;
        }
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        int[] newOff = new int[denseCount];
        // Indices that receive no entry keep -1, the dense-form marker for a missing entry.
        Arrays.fill(newOff, -1);
        for (Map.Entry<Integer, Integer> e : offsets.entrySet()) {
            int p = entriesStart + e.getValue();
            // New offsets are counted from the start of the rebuilt entry data, which becomes the
            // new entriesStart.
            newOff[e.getKey()] = data.size();
            int eflags = b.getShort(p + 2) & 0xffff;
            if ((eflags & ENTRY_COMPACT) != 0) {
                // A compact entry is 8 bytes: a 16-bit key index, 16-bit flags whose high byte
                // carries the value's data type, and the 32-bit value.
                int key = b.getShort(p) & 0xffff, dataType = (eflags >> 8) & 0xff, value = b.getInt(p + 4);
                ByteBuffer o = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN);
                // Expands it to a full 16-byte form: an 8-byte entry header with the low flag byte
                // minus the compact bit and a 32-bit key, then an 8-byte Res_value with size 8, a
                // zero byte, the data type and the value.
                o.putShort((short) 8).putShort((short) (eflags & 0xff & ~ENTRY_COMPACT)).putInt(key);
                o.putShort((short) 8).put((byte) 0).put((byte) dataType).putInt(value);
                data.writeBytes(o.array());
            } else {
                int esize = b.getShort(p) & 0xffff;
                int len = esize;
                // For a map entry the 32-bit count at offset 12 gives the number of 12-byte items
                // after the header; a 16-byte header with 3 items copies 52 bytes, while a plain
                // 8-byte header plus value copies 16.
                if ((eflags & ENTRY_COMPLEX) != 0) len += 12 * b.getInt(p + 12); // ResTable_map entries
                else len += 8;                                                   // Res_value
                data.write(in, p, len);
            }
        }
        // The offset array sits directly after the unchanged header, one 32-bit slot per dense
        // index, with the entry data right behind it.
        int newEntriesStart = headerSize + 4 * denseCount;
        ByteBuffer out = ByteBuffer.allocate(newEntriesStart + data.size()).order(ByteOrder.LITTLE_ENDIAN);
        out.put(in, 0, headerSize);
        for (int o : newOff) out.putInt(o);
        out.put(data.toByteArray());
        byte[] r = out.array();
        ByteBuffer rb = le(r);
        rb.putInt(4, r.length);
        // Clears the sparse and 16-bit-offset bits and rewrites size, entry count and entries
        // start so the header matches the dense layout just built.
        r[9] = (byte) (flags & ~(FLAG_SPARSE | FLAG_OFFSET16));
        rb.putInt(12, denseCount);
        rb.putInt(16, newEntriesStart);
        return r;
    }
}
