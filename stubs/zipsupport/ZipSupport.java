/*
 * Stand-in for okio's zip file helpers (okio.internal.ZipFilesKt) as the app's zip reader calls
 * them: entries are read by okio; the index (private in okio) is built here the same way, each
 * entry under its path with a directory entry for every parent.
 */
package zipsupport;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import okio.BufferedSource;
import okio.Path;
import okio.internal.ZipEntry;
import okio.internal.ZipFilesKt;

public final class ZipSupport {
    private ZipSupport() {
    }

    public static ZipEntry readCentralDirectoryEntry(BufferedSource source) throws IOException {
        return ZipFilesKt.readCentralDirectoryZipEntry(source);
    }

    public static String toHexString(int value) {
        return "0x" + Integer.toHexString(value);
    }

    public static LinkedHashMap buildIndex(List entries) {
        Path root = Path.get("/");
        LinkedHashMap<Path, ZipEntry> result = new LinkedHashMap<>();
        result.put(root, directory(root));
        List<ZipEntry> sorted = new ArrayList<>((List<ZipEntry>) entries);
        sorted.sort((a, b) -> a.getCanonicalPath().compareTo(b.getCanonicalPath()));
        for (ZipEntry entry : sorted) {
            if (result.put(entry.getCanonicalPath(), entry) != null) {
                continue;
            }
            ZipEntry child = entry;
            while (true) {
                Path parentPath = child.getCanonicalPath().parent();
                if (parentPath == null) {
                    break;
                }
                ZipEntry parent = result.get(parentPath);
                if (parent != null) {
                    parent.getChildren().add(child.getCanonicalPath());
                    break;
                }
                parent = directory(parentPath);
                result.put(parentPath, parent);
                parent.getChildren().add(child.getCanonicalPath());
                child = parent;
            }
        }
        return result;
    }

    private static ZipEntry directory(Path path) {
        return new ZipEntry(path, true, "", -1L, -1L, -1L, -1, -1L, -1, -1, null, null, null, null, null, null);
    }
}
