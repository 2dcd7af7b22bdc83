/*
 * Stand-in for Play services measurement's runtime (not served), one per application: built from
 * the AppSettings of its first initialization, it runs its work on the scheduler's worker and hands each
 * logged event (as EventData) and user property (as UserAttribute) to the service client MeasurementServiceClient.
 */
package app.measurement;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicLong;

public final class MeasurementRuntime extends AppMeasurement {
    private static MeasurementRuntime instance;

    public final AppSettings settings;
    public final AppMeasurementImpl scheduler;
    public final CallbackDispatcher dispatcher;
    public final AtomicLong sessionTimeout = new AtomicLong(30 * 60 * 1000L);
    /** Whether measurement collects data; null until it is known. */
    public Boolean enabled;
    private final MeasurementServiceClient client;

    private MeasurementRuntime(AppSettings settings) {
        super(settings.appContext);
        this.settings = settings;
        this.enabled = settings.collectionEnabled;
        this.scheduler = new AppMeasurementImpl(logger);
        this.dispatcher = new CallbackDispatcher(this);
        this.client = new MeasurementServiceClient(this);
        scheduler.post(client::initialize);
    }

    public static synchronized MeasurementRuntime get(AppSettings settings) {
        if (instance == null || instance.context != settings.appContext) {
            instance = new MeasurementRuntime(settings);
        }
        return instance;
    }

    public static void requireActive(Object component) {
        AppMeasurement.requireInitialized(component);
    }

    public MeasurementServiceClient appManager() {
        return client;
    }

    /** Logs the event unless collection is off; params are copied at once. */
    public void logEvent(String origin, String name, Bundle params, long timestamp) {
        EventBundle event = new EventBundle(timestamp, params == null ? new Bundle() : new Bundle(params), name, origin);
        scheduler.post(() -> {
            if (!Boolean.FALSE.equals(enabled)) {
                client.logEvent(event.toPacket());
            }
        });
    }

    /** Sets a user property unless collection is off. */
    public void setUserProperty(String origin, String name, Object value, long timestamp) {
        scheduler.post(() -> {
            if (!Boolean.FALSE.equals(enabled)) {
                client.setUserProperty(new UserAttribute(name, origin, settings.appId, timestamp, value));
            }
        });
    }
}
