/*
 * Forwards error events to Crashlytics as a log line and ignores ordinary log events. Each error
 * is queued on the reporting controller's worker pool instead of being written on the caller's
 * thread.
 */
package eventlog;

import com.google.firebase.FirebaseApp;

import crashcore.CrashCore;

import crashreports.ReportController;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.articles.IncentiveCounterUpdateTask;

import no.pririno.newsapp.api.logging.ErrorEvent;
import no.pririno.newsapp.api.logging.LogEvent;

public final class CrashlyticsSink implements EventSink {
    @Override
    public final void onError(ErrorEvent errorEvent) {
        FirebaseCrashlytics reporter = (FirebaseCrashlytics) FirebaseApp.getInstance().get(FirebaseCrashlytics.class);
        if (reporter == null) {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }
        String str = "Error: " + errorEvent;
        CrashCore core = reporter.core;
        core.getClass();
        // Milliseconds since the Crashlytics core started, e.g. a start of 5000 and a current time
        // of 8000 give 3000. The value is passed to the queued task with the message.
        long elapsed = System.currentTimeMillis() - core.startTimeMillis;
        ReportController controller = core.controller;
        controller.workers.submit(new IncentiveCounterUpdateTask(2, elapsed, controller, str));
    }

    @Override
    public final void onEvent(LogEvent logEvent) {
    }
}
