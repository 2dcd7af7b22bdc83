// kotlin-maven-plugin runs the *unshaded* compiler (kotlin-compiler, com.intellij.*), but Maven
// Central only has the Compose compiler plugin built for the shaded one
// (kotlin-compose-compiler-plugin-embeddable, org.jetbrains.kotlin.com.intellij.*).
// This rewrites those class references back, like the kotlinc distribution's own copy.
// Usage: java tools/UnshadeKotlinPlugin.java <in.jar> <out.jar>
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.zip.*;

public class UnshadeKotlinPlugin {
    static final String FROM = "org/jetbrains/kotlin/com/intellij/", TO = "com/intellij/";

    public static void main(String[] a) throws IOException {
        Path in = Paths.get(a[0]), out = Paths.get(a[1]);
        // Returns early when the output jar is newer than the input, so unchanged builds skip the
        // rewrite.
        if (Files.exists(out) && Files.getLastModifiedTime(out).compareTo(Files.getLastModifiedTime(in)) > 0) return;
        Files.createDirectories(out.toAbsolutePath().getParent());
        int n = 0;
        try (ZipInputStream zi = new ZipInputStream(Files.newInputStream(in));
             ZipOutputStream zo = new ZipOutputStream(Files.newOutputStream(out))) {
            for (ZipEntry e; (e = zi.getNextEntry()) != null; ) {
                byte[] b = zi.readAllBytes();
                // Entry paths use the slash form of the prefix, so a class under the shaded
                // package moves to the matching com/intellij/ path.
                String name = e.getName().replace(FROM, TO);
                // rewriteClass returns the same array when nothing changed, so the reference test
                // counts only rewritten classes; service files list dotted class names, so their
                // text gets the dotted form of the replacement.
                if (name.endsWith(".class")) { byte[] r = rewriteClass(b); if (r != b) n++; b = r; }
                else if (name.startsWith("META-INF/services/"))
                    b = new String(b, StandardCharsets.UTF_8).replace(FROM.replace('/', '.'), TO.replace('/', '.')).getBytes(StandardCharsets.UTF_8);
                zo.putNextEntry(new ZipEntry(name));
                zo.write(b);
                zo.closeEntry();
            }
        }
        System.out.println("[unshade] " + n + " classes rewritten -> " + out);
    }

    /** Rewrites CONSTANT_Utf8 entries of the constant pool; everything after it is copied as is. */
    static byte[] rewriteClass(byte[] b) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
        ByteArrayOutputStream bo = new ByteArrayOutputStream(b.length + 256);
        DataOutputStream out = new DataOutputStream(bo);
        out.writeInt(in.readInt());      // magic
        out.writeInt(in.readInt());      // minor, major
        int count = in.readUnsignedShort();
        out.writeShort(count);
        boolean changed = false;
        // Pool indices run from 1 to count - 1; long and double constants (tags 5 and 6) take two
        // slots, hence the extra i++.
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1 -> {
                    // readUTF and writeUTF use the same 2-byte length and modified UTF-8 as
                    // class-file Utf8 constants; both the slash form in descriptors and the dotted
                    // form in strings are replaced.
                    String s = in.readUTF();
                    String r = s.replace(FROM, TO).replace(FROM.replace('/', '.'), TO.replace('/', '.'));
                    changed |= !r.equals(s);
                    out.writeUTF(r);
                }
                // Other tags only need their fixed payload copied: four, eight or two bytes, or
                // one plus two for method handles; an unknown tag aborts because the next
                // constant's position would be unknown.
                case 3, 4, 9, 10, 11, 12, 17, 18 -> out.writeInt(in.readInt());
                case 5, 6 -> { out.writeLong(in.readLong()); i++; }
                case 7, 8, 16, 19, 20 -> out.writeShort(in.readUnsignedShort());
                case 15 -> { out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); }
                default -> throw new IOException("bad constant pool tag " + tag);
            }
        }
        // Everything after the pool refers to constants by index, so only pool contents change and
        // the remaining bytes are copied as they are.
        if (!changed) return b;
        in.transferTo(out);
        return bo.toByteArray();
    }
}
