/*
 * Checks that an error passed to CrashlyticsSink ends up as a line in the session's userlog file
 * under .crashlytics, with FirebaseApp initialised first.
 */
package eventlog;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.firebase.FirebaseApp;

import java.io.File;
import java.nio.file.Files;

import no.pririno.newsapp.api.logging.ErrorEvent;
import no.pririno.newsapp.device.DeviceInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CrashlyticsSinkTest {
    @Test
    public void errorsBecomeLogLinesOfTheSession() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FirebaseApp.initializeApp(app);
        DeviceInfo device = new DeviceInfo("dev-1", "gd", "2.4.20", "120", "sdk", "15 (API 35)", "Android", "Pixel (x)", "no.nyhetsvarsel.gd");

        new CrashlyticsSink().onError(new ErrorEvent("ERROR_FETCH-TOPICS-FROM-WEB", "null", new IllegalStateException("offline"), 1L, 2L, device, null));

        File log = new File(app.getFilesDir(), ".crashlytics/userlog");
        // The file is not written at once, so the test waits up to 300 times 100 ms, about 30 s,
        // for it to appear.
        for (int i = 0; i < 300 && !log.exists(); i++) {
            Thread.sleep(100);
        }
        String text = new String(Files.readAllBytes(log.toPath()));
        // The line holds the event's text after " Error: ", and its data begins with the device
        // id. The whole file text is also the failure message.
        assertTrue(text, text.contains(" Error: throwable=java.lang.IllegalStateException: offline, type=ERROR, data={deviceId=dev-1"));
    }
}
