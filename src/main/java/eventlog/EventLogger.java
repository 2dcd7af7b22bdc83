/*
 * Stamps each named event or error with the stored instance id, the current time, a session
 * duration and the device info, then hands it to each sink in the injected list, in list order.
 * The session clock is shared mutable state: a foreground id sets it to now, a background id
 * zeroes it, and any other id only reads it. Plain events go through dispatchEvent, which logEvent
 * reaches by using the extras' string form as the id. Errors go through the static logError, which
 * passes null extras.
 */
package eventlog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import no.pririno.newsapp.api.logging.ErrorEvent;
import no.pririno.newsapp.api.logging.LogEvent;
import no.pririno.newsapp.api.logging.LogExtras;
import no.pririno.newsapp.device.DeviceInfo;

import preferences.AmediaSharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class EventLogger {

    /**
     * The sinks each event is fanned out to, called one after another; a sink that throws stops
     * delivery to the sinks after it.
     */
    public final List sessionStart;
    public final DeviceInfo deviceInfo;
    public final AmediaSharedPreferences prefs;
    /**
     * Zero until the first foreground event. While it is zero, the computed session duration
     * equals the full epoch time in milliseconds.
     */
    public long sessionStartMillis;

    public EventLogger(ArrayList ArrayList, DeviceInfo deviceInfo, AmediaSharedPreferences prefs) {
        this.sessionStart = ArrayList;
        this.deviceInfo = deviceInfo;
        this.prefs = prefs;
    }

    public static void logError(EventLogger logger, String id, Throwable error) {
        // Foreground starts the session clock, background clears it.
        if (Intrinsics.areEqual(id, "SYSTEM_APP-OPENED-IN-FOREGROUND")) {
            logger.sessionStartMillis = System.currentTimeMillis();
        } else if (Intrinsics.areEqual(id, "SYSTEM_APP-ENTERED-BACKGROUND")) {
            logger.sessionStartMillis = 0L;
        }
        // An absent instance id yields the literal string "null", so a missing key does not fail
        // the not-null check below.
        String string = logger.prefs.sharedPreferences.getString("instance_id", "null");
        Intrinsics.checkNotNull(string);
        long timestamp = System.currentTimeMillis();
        // Read after the clock update above, so a foreground event reports a duration near zero;
        // e.g. foreground at 1000 and an event at 4000 give 3000.
        long sessionDuration = System.currentTimeMillis() - logger.sessionStartMillis;
        DeviceInfo deviceInfo = logger.deviceInfo;
        ErrorEvent errorEvent = new ErrorEvent(id, string, error, timestamp, sessionDuration, deviceInfo, null);
        Iterator it = logger.sessionStart.iterator();
        while (it.hasNext()) {
            ((EventSink) it.next()).onError(errorEvent);
        }
    }

    public final void dispatchEvent(String str, LogExtras logExtras) {
        Intrinsics.checkNotNullParameter(str, "id");
        // Foreground starts the session clock, background clears it.
        if (Intrinsics.areEqual(str, "SYSTEM_APP-OPENED-IN-FOREGROUND")) {
            this.sessionStartMillis = System.currentTimeMillis();
        } else if (Intrinsics.areEqual(str, "SYSTEM_APP-ENTERED-BACKGROUND")) {
            this.sessionStartMillis = 0L;
        }
        String string = this.prefs.sharedPreferences.getString("instance_id", "null");
        Intrinsics.checkNotNull(string);
        long timestamp = System.currentTimeMillis();
        long sessionDuration = System.currentTimeMillis() - this.sessionStartMillis;
        DeviceInfo deviceInfo = this.deviceInfo;
        LogEvent logEvent = new LogEvent(str, string, timestamp, sessionDuration, deviceInfo, logExtras);
        Iterator it = this.sessionStart.iterator();
        while (it.hasNext()) {
            ((EventSink) it.next()).onEvent(logEvent);
        }
    }

    public final void logEvent(LogExtras logExtras) {
        Intrinsics.checkNotNullParameter(logExtras, "extras");
        dispatchEvent(logExtras.toString(), logExtras);
    }
}
