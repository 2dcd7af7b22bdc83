/*
 * Stand-in for Crashlytics' report manager (not served): a session that is not the current one
 * becomes a report (its log lines) in the reports directory, to be sent or deleted.
 */
package crashreports;

import android.util.Log;

import filestore.FileStore;
import filestore.StoreDirectories;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class ReportManager {
    static final String SESSION_SUFFIX = ".session";

    public final FileStore store;
    public final ReportSender sender;

    public ReportManager(FileStore store, ReportSender sender) {
        this.store = store;
        this.sender = sender;
    }

    /** Turns the sessions found in the root directory into reports, with the log kept so far. */
    public void finalizeSessions(LogFile log) {
        for (Object marker : StoreDirectories.safeList(store.rootDir.listFiles(ReportController.REPORT_FILTER))) {
            File session = (File) marker;
            String id = session.getName().substring(0, session.getName().length() - SESSION_SUFFIX.length());
            File report = new File(store.dirs.reportsDir, id + ".report");
            store.dirs.reportsDir.mkdirs();
            try {
                if (log.file.exists()) {
                    Files.move(log.file.toPath(), report.toPath(), StandardCopyOption.REPLACE_EXISTING);
                } else {
                    report.createNewFile();
                }
            } catch (IOException e) {
                Log.w("Crashlytics", "Could not write the report of session " + id, e);
            }
            session.delete();
        }
    }
}
