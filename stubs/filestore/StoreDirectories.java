/* Stand-in for Crashlytics' file-list helper (not served): a directory listing as a list, empty when there is none. */
package filestore;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class StoreDirectories {
    private StoreDirectories() {
    }

    public static List safeList(File[] files) {
        return files == null ? Collections.emptyList() : Arrays.asList(files);
    }
}
