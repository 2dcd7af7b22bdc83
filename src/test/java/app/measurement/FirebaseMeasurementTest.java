package app.measurement;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.internal.measurement.g1_2;
import com.google.android.gms.internal.measurement.i1_2;
import com.google.android.gms.internal.measurement.q1_2;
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

    /** The host's part: the measurement service answers the app's bind, as Android would. */
    static void bindMeasurementService(Application app) {
        Intent intent = new Intent().setClassName(app, "com.google.android.gms.measurement.AppMeasurementService");
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName(app, AppMeasurementService.class),
                Robolectric.setupService(AppMeasurementService.class).onBind(intent));
    }

    static List<String> awaitRecorded(int count) throws InterruptedException {
        List<String> lines = new ArrayList<>();
        for (int i = 0; i < 200 && lines.size() < count; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            lines.addAll(AppMeasurementService.drainRecorded());
            Thread.sleep(20);
        }
        return lines;
    }

    @Test
    public void loggedEventsAndUserPropertiesReachTheMeasurementServiceInOrder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        bindMeasurementService(app);
        AppMeasurementService.drainRecorded();
        g1_2 measurement = FirebaseAnalytics.getInstance(app).a;
        Bundle params = new Bundle();
        params.putString("screen", "frontpage");
        measurement.e(new q1_2(measurement, null, "SYSTEM_APP_OPENED_IN_FOREGROUND", params, false));
        measurement.e(new q1_2(measurement, null, "USER_TABBAR_BUTTON", new Bundle(), false));
        measurement.e(new i1_2(measurement, "campaign-7"));

        List<String> lines = awaitRecorded(3);
        assertEquals(List.of(
                "SYSTEM_APP_OPENED_IN_FOREGROUND {screen=frontpage} (origin app, app no.nyhetsvarsel.gd)",
                "USER_TABBAR_BUTTON {} (origin app, app no.nyhetsvarsel.gd)",
                "user property _ln=campaign-7 (origin fcm, app no.nyhetsvarsel.gd)"), lines);
    }
}
