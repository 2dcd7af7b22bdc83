/*
 * Stand-in for Crashlytics' file store (not served): its root directory under the app's files and
 * the directories that hold reports waiting to be sent.
 */
package filestore;

import java.io.File;
import java.util.List;

public final class FileStore {
    public final File rootDir;
    public final Dirs dirs;

    public FileStore(File rootDir) {
        this.rootDir = rootDir;
        this.dirs = new Dirs(rootDir);
    }

    public static void deleteAll(List files) {
        for (Object file : files) {
            ((File) file).delete();
        }
    }

    public static final class Dirs {
        public final File reportsDir;
        public final File priorityReportsDir;
        public final File nativeReportsDir;

        Dirs(File rootDir) {
            this.reportsDir = new File(rootDir, "reports");
            this.priorityReportsDir = new File(rootDir, "priority-reports");
            this.nativeReportsDir = new File(rootDir, "native-reports");
        }
    }
}
