/*
 * Stand-in for Crashlytics' controller (not served): its background worker, the current session
 * and the log store whose lines (such as "Error: ...") go with the session's reports; the files of
 * its sessions and reports, and whether data collection lets it send them. Starting, it opens a new
 * session; the earlier ones become reports, sent when collection is on and deleted when it is off.
 */
package crashreports;

import android.content.Context;
import android.util.Log;

import analytics.frame.TypedHolder;

import app.measurement.BackgroundTask;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import filestore.FileStore;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.UUID;

public final class ReportController {
    public final BackgroundWorker workers = new BackgroundWorker();
    public final TrackerSession session = new TrackerSession();
    public final LogStore store;
    public static final ReportFileFilter REPORT_FILTER = new ReportFileFilter();
    public final FileStore paths;
    public final ReportManager reportManager;
    public final TaskCompletionSource unsentReportsTask = new TaskCompletionSource();
    public final CollectionGate collectionGate;

    public ReportController(Context context) {
        this.store = new LogStore(context);
        this.paths = new FileStore(new File(context.getFilesDir(), ".crashlytics"));
        this.reportManager = new ReportManager(paths, new ReportSender());
        this.collectionGate = new CollectionGate(context);
        workers.submit(() -> {
            reportManager.finalizeSessions(store.counters);
            return null;
        });
        workers.submit(new BackgroundTask(this, 4, UUID.randomUUID().toString()));
        TypedHolder decision = new TypedHolder(7, this);
        // Settings come from no server here: they are there at once.
        decision.primary = Tasks.forResult(null);
        decision.requestBoolean(collectionGate.enabled);
    }

    /** Opens the session: its marker file in the root directory, saying whether it crashed. */
    public static void writeState(ReportController controller, String sessionId, Boolean crashed) {
        File marker = new File(controller.paths.rootDir, sessionId + ReportManager.SESSION_SUFFIX);
        marker.getParentFile().mkdirs();
        try (FileWriter writer = new FileWriter(marker)) {
            writer.write("crashed=" + crashed + "\n");
        } catch (IOException e) {
            Log.w("Crashlytics", "Could not open session " + sessionId, e);
        }
    }
}
