/*
 * Sends plain log events to Firebase Analytics and ignores errors. Each event's data map is copied
 * into a Bundle and logged under a name derived from the event id. The logging runs as a task
 * executed on the analytics measurement client.
 */
package eventlog;

import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.MeasurementClient;
import com.google.android.gms.internal.measurement.LogEventTask;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import no.pririno.newsapp.api.logging.ErrorEvent;
import no.pririno.newsapp.api.logging.LogEvent;

public final class FirebaseSink implements EventSink {

    /**
     * Obtained once per sink, in the constructor, from the application.
     */
    public final FirebaseAnalytics analytics;

    public FirebaseSink(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(application);
        Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(...)");
        this.analytics = firebaseAnalytics;
    }

    @Override
    public final void onEvent(LogEvent logEvent) {
        // Built fresh for each event, so parameters never carry over from one event to the next.
        Bundle bundle = new Bundle();
        Map data = logEvent.getData();
        for (Object entry : data.entrySet()) {
            // Keys and values are cast to String, so a data map holding any other value type
            // throws ClassCastException here.
            bundle.putString((String) ((Map.Entry) entry).getKey(), (String) ((Map.Entry) entry).getValue());
        }

        // Example: "SYSTEM_APP-OPENED-IN-FOREGROUND" becomes "SYSTEM_APP_OPENED_IN_FOREGROUND",
        // which at 31 characters stays whole.
        // Event names use underscores and are capped at 40 characters.
        String eventName = StringsKt.take(StringsKt.replace(logEvent.getId(), '-', '_', false), 40);
        MeasurementClient measurement = this.analytics.client;
        measurement.execute(new LogEventTask(measurement, (String) null, eventName, bundle, false));
    }

    @Override
    public final void onError(ErrorEvent errorEvent) {
    }
}
