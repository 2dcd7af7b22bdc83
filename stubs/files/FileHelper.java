/*
 * Stand-in for a file helper of the Flurry SDK (the SDK is not served).
 */
package files;

import java.io.File;

public final class FileHelper {
    private FileHelper() {
    }

    /** Whether the file's directory exists, made if it was missing. */
    public static boolean ensureParentDirectory(File file) {
        File parent = file.getParentFile();
        return parent == null || parent.isDirectory() || parent.mkdirs();
    }
}
