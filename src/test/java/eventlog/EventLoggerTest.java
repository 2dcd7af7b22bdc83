/*
 * Tests EventLogger through a single recording EventSink that collects the events and errors it
 * receives into two lists. Each logger is built fresh with fixed device info and the app's shared
 * preferences, where the instance id is read from. The tests check what the logger stamps on each
 * event: instance id, session time, device and extras data, and the id of a user event built from
 * its extras. Errors are checked for their message and session time.
 */
package eventlog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import no.pririno.newsapp.api.logging.ErrorEvent;
import no.pririno.newsapp.api.logging.LogAction;
import no.pririno.newsapp.api.logging.LogEvent;
import no.pririno.newsapp.api.logging.LogExtras;
import no.pririno.newsapp.api.logging.LogInteraction;
import no.pririno.newsapp.api.logging.LogScreen;
import no.pririno.newsapp.device.DeviceInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import preferences.AmediaSharedPreferences;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EventLoggerTest {
    private final List<LogEvent> events = new ArrayList<>();
    private final List<ErrorEvent> errors = new ArrayList<>();

    private EventLogger logger() {
        ArrayList<EventSink> sinks = new ArrayList<>();
        sinks.add(new EventSink() {
            @Override
            public void onError(ErrorEvent errorEvent) {
                errors.add(errorEvent);
            }

            @Override
            public void onEvent(LogEvent logEvent) {
                events.add(logEvent);
            }
        });
        DeviceInfo device = new DeviceInfo("dev-1", "gd", "2.4.20", "120", "sdk", "15 (API 35)", "Android", "Pixel (x)", "no.nyhetsvarsel.gd");
        return new EventLogger(sinks, device, new AmediaSharedPreferences(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void eventsAreStampedAndTheForegroundStartsTheSessionClock() {
        EventLogger logger = logger();
        // commit writes synchronously, so the instance id is stored before the first event.
        logger.prefs.sharedPreferences.edit().putString("instance_id", "inst-7").commit();
        logger.dispatchEvent("SYSTEM_APP-OPENED-IN-FOREGROUND", LogExtras.Companion.createSystemExtras(LogScreen.MyFeed, null, null, null,
                no.pririno.newsapp.api.logging.LogActor.System, null, null, Collections.singletonMap("topics", "a,b")));
        logger.logEvent(LogExtras.Companion.createUserExtras(LogScreen.Article, LogInteraction.Tap, "subscribe-button", LogAction.Subscribe, null, null, null));

        LogEvent opened = events.get(0);
        assertEquals("inst-7", opened.getInstanceId());
        // The foreground event starts the session clock, so its own session time is a few
        // milliseconds, well under a minute.
        assertTrue(opened.getSessionTime() < 60_000);
        assertEquals("dev-1", opened.getData().get("deviceId"));
        // Screen and actor come out in upper case with dashes between words, and the extras map is
        // merged into the same data.
        assertEquals("MY-FEED", opened.getData().get("screen"));
        assertEquals("SYSTEM", opened.getData().get("actor"));
        assertEquals("a,b", opened.getData().get("topics"));
        // a user event is named after its extras
        assertEquals("ARTICLE_TAP_SUBSCRIBE-BUTTON_SUBSCRIBE", events.get(1).getId());
        assertEquals("READER", events.get(1).getData().get("actor"));
    }

    @Test
    public void errorsReachTheSinksWithTheirMessage() {
        EventLogger logger = logger();
        logger.dispatchEvent("SYSTEM_APP-ENTERED-BACKGROUND", null);
        EventLogger.logError(logger, "ERROR_FETCH-TOPICS-FROM-WEB", new IllegalStateException());

        ErrorEvent error = errors.get(0);
        assertEquals("ERROR_FETCH-TOPICS-FROM-WEB", error.getId());
        // An exception with no message is reported as "none".
        assertEquals("none", error.getMessage());
        // No instance id was stored in this test, so the id is the text "null".
        assertEquals("null", error.getInstanceId());
        // without a foreground the session clock stands at 0
        assertTrue(error.getSessionTime() > 1_000_000_000L);
        // This is the same text that CrashlyticsSink writes after " Error: ".
        assertTrue(error.toString().startsWith("throwable=java.lang.IllegalStateException, type=ERROR"));
    }
}
