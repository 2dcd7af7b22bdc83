/*
 * Stand-in for the engine of the Play services measurement service (not served): it records each
 * event (name, origin and parameters) and user property it receives, which the run and the tests
 * read back, and keeps per-app state: the app instance id and the consent settings in its
 * AppStorage. Callers hold its lock.
 */
package app.measurement;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.UUID;

public final class MeasurementEngine {
    public final AppStorage storage = new AppStorage();
    private final Logger logger = new Logger();
    private final List<String> received = new ArrayList<>();

    public static void requireInitialized(AppStorage storage) {
        AppMeasurement.requireInitialized(storage);
    }

    public void checkThread() {
        if (!Thread.holdsLock(this)) {
            throw new IllegalStateException("Engine called without its lock");
        }
    }

    public Logger logger() {
        return logger;
    }

    public void store(EventData event, AppInfo appInfo) {
        checkThread();
        TreeMap<String, Object> params = new TreeMap<>();
        Bundle bundle = event.params.copyBundle();
        for (String key : bundle.keySet()) {
            params.put(key, bundle.get(key));
        }
        String line = event.name + " " + params + " (origin " + event.origin + ", app " + appInfo.packageName + ")";
        received.add(line);
        Log.i("StandIn.Measurement", "event " + line);
    }

    public void storeUserProperty(UserAttribute property, AppInfo appInfo) {
        checkThread();
        String line = "user property " + property.name + "=" + property.value + " (origin " + property.origin + ", app " + appInfo.packageName + ")";
        received.add(line);
        Log.i("StandIn.Measurement", line);
    }

    /** The events received since the last call, one line each. */
    public synchronized List<String> drain() {
        List<String> lines = new ArrayList<>(received);
        received.clear();
        return lines;
    }

    public Bundle loadBundle(String appId) {
        Bundle bundle = new Bundle();
        bundle.putString("consent", (String) storage.read("consent/" + appId));
        return bundle;
    }

    public ConsentHelper consentFor(String appId) {
        return ConsentHelper.parse((String) storage.read("consent/" + appId));
    }

    public App loadApp(MeasurementCallback callback) {
        String key = "instance/" + callback.appId;
        if (storage.read(key) == null) {
            storage.write(key, callback.info.appInstanceId != null ? callback.info.appInstanceId : UUID.randomUUID().toString());
        }
        return new App((String) storage.read(key));
    }

    public static final class App {
        private final String instanceId;

        App(String instanceId) {
            this.instanceId = instanceId;
        }

        public String appInstanceId() {
            return instanceId;
        }
    }
}
