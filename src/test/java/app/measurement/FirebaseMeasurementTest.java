/*
 * Sends a campaign id through the analytics client under Robolectric and checks that the
 * measurement service records it as a user property. The test binds the service itself, then polls
 * the service's record until the expected line appears.
 */
package app.measurement;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.internal.measurement.MeasurementClient;
import com.google.android.gms.internal.measurement.SetCampaignIdTask;
import com.google.android.gms.measurement.AppMeasurementService;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FirebaseMeasurementTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ComponentName service = new ComponentName(app, AppMeasurementService.class);

    /** The host's part: the measurement service answers the app's bind, as Android would. */
    private void bindMeasurementService() {
        // Robolectric does not bind services by itself, so this maps the bind intent for the
        // service's class to the binder that the built service returns.
        Intent intent = new Intent().setClassName(app, service.getClassName());
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, service,
                Robolectric.setupService(AppMeasurementService.class).onBind(intent));
    }

    private static List<String> awaitRecorded(int count) throws InterruptedException {
        List<String> lines = new ArrayList<>();
        // Polls for at most 100 rounds of about 20 ms, roughly two seconds. Each round runs queued
        // main-looper work and drains the records. It returns what it has, even if fewer than
        // count lines arrived.
        for (int i = 0; i < 100 && lines.size() < count; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            lines.addAll(AppMeasurementService.drainRecorded());
            Thread.sleep(20);
        }
        return lines;
    }

    @Test
    public void userPropertiesReachTheMeasurementService() throws Exception {
        bindMeasurementService();
        // Drains records left from earlier work, so only this test's line is compared.
        AppMeasurementService.drainRecorded();
        MeasurementClient measurement = FirebaseAnalytics.getInstance(app).client;
        measurement.execute(new SetCampaignIdTask(measurement, "campaign-7"));

        assertEquals(List.of("user property _ln=campaign-7 (origin fcm, app no.nyhetsvarsel.gd)"), awaitRecorded(1));
    }
}
