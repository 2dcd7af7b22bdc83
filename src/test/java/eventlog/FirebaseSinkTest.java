/*
 * Checks that FirebaseSink delivers a log event to the measurement service under a name that
 * Analytics accepts, with the event's extras and device data as parameters. The test makes the
 * service class answer binds inside the app, then polls the service's recorded lines until the
 * event shows up.
 */
package eventlog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.measurement.AppMeasurementService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import no.pririno.newsapp.api.logging.LogEvent;
import no.pririno.newsapp.api.logging.LogExtras;
import no.pririno.newsapp.device.DeviceInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FirebaseSinkTest {
    @Test
    public void eventsReachMeasurementUnderAnAnalyticsName() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the host's part: the measurement service answers the app's bind
        Intent intent = new Intent().setClassName(app, "com.google.android.gms.measurement.AppMeasurementService");
        // The shadow hands the service's binder to any bind with this intent, so the sink's bind
        // connects in-process.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName(app, AppMeasurementService.class),
                Robolectric.setupService(AppMeasurementService.class).onBind(intent));
        // Clearing what was recorded earlier leaves only this event's lines to count.
        AppMeasurementService.drainRecorded();
        DeviceInfo device = new DeviceInfo("dev-1", "gd", "2.4.20", "120", "sdk", "15 (API 35)", "Android", "Pixel (x)", "no.nyhetsvarsel.gd");
        LogExtras extras = new LogExtras(null, null, null, null, null, null, null, Collections.singletonMap("topicId", "t1"));

        new FirebaseSink(app).onEvent(new LogEvent("SYSTEM_NOT-SHOWING-SUBSCRIBE-TO-TOPIC-DIALOG", "null", 1L, 2L, device, extras));

        List<String> lines = new ArrayList<>();
        for (int i = 0; i < 1500 && lines.isEmpty(); i++) {
            // Idling the main looper runs work posted to it, which Robolectric's paused looper
            // would otherwise hold; the loop allows up to 1500 rounds of 20 ms.
            shadowOf(Looper.getMainLooper()).idle();
            lines.addAll(AppMeasurementService.drainRecorded());
            Thread.sleep(20);
        }
        String line = lines.get(0);
        // dashes become underscores and the name is cut to 40 characters
        assertTrue(line, line.startsWith("SYSTEM_NOT_SHOWING_SUBSCRIBE_TO_TOPIC_DI {"));
        assertTrue(line, line.contains("topicId=t1") && line.contains("deviceId=dev-1"));
        // The event is recorded exactly once.
        assertEquals(1, lines.size());
    }
}
