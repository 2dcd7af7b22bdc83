/*
 * Tests how ReportController handles a session left open by an earlier run, kept as files under
 * the app's .crashlytics directory. With collection on, the old session becomes a report carrying
 * its log lines, which is sent and removed, leaving only the new run's session. With collection
 * turned off in the application metadata, the leftover session and reports are deleted and nothing
 * is sent.
 */
package crashreports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReportControllerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final File root = new File(app.getFilesDir(), ".crashlytics");

    /** An earlier run left its session open, with two log lines. */
    private void leaveEarlierSession() throws Exception {
        root.mkdirs();
        Files.write(new File(root, "old.session").toPath(), "crashed=false\n".getBytes());
        Files.write(new File(root, "userlog").toPath(), "1 Error: a\n2 Error: b\n".getBytes());
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 100 times 20 ms, about 2 s, and returns without failing when time runs out,
        // so the asserts that follow decide the outcome.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
        }
    }

    private String[] sessions() {
        return root.list((dir, name) -> name.endsWith(".session"));
    }

    @Test
    public void earlierSessionsAreSentAsReportsWhenCollectionIsOn() throws Exception {
        leaveEarlierSession();

        ReportController controller = new ReportController(app);
        await(() -> !controller.reportManager.sender.sent.isEmpty());

        // The report takes the session's name and counts the two lines written to userlog.
        assertEquals(List.of("report old.report sent (2 log lines)"), controller.reportManager.sender.sent);
        await(() -> sessions().length == 1);
        // The earlier session is gone and exactly one remains, the one this run opened.
        assertTrue(!new File(root, "old.session").exists() && sessions().length == 1);
        assertEquals(0, controller.paths.dirs.reportsDir.list().length);
    }

    @Test
    public void reportsAreDeletedUnsentWhenCollectionIsOff() throws Exception {
        Bundle metaData = new Bundle();
        metaData.putBoolean("firebase_crashlytics_collection_enabled", false);
        // This is set before the controller is created, so the switch is in place from the start.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metaData;
        leaveEarlierSession();

        ReportController controller = new ReportController(app);
        await(() -> controller.unsentReportsTask.getTask().isComplete());

        assertTrue(controller.unsentReportsTask.getTask().isComplete());
        assertEquals(0, controller.paths.dirs.reportsDir.list().length);
        // Not even a session file for this run remains, unlike the case with collection on.
        assertEquals(0, sessions().length);
        assertTrue(controller.reportManager.sender.sent.isEmpty());
    }
}
