/*
 * Stand-in for Play services measurement's front end (not served): the session timeout, switching
 * collection on or off, and the service client.
 */
package app.measurement;

public final class ServiceController {
    private final MeasurementRuntime runtime;
    public long enabledSince;

    public ServiceController(MeasurementRuntime runtime) {
        this.runtime = runtime;
    }

    public MeasurementRuntime settings() {
        return runtime;
    }

    public Logger logger() {
        return runtime.logger;
    }

    public void setEnabled(boolean enabled, long time) {
        runtime.enabled = enabled;
        enabledSince = time;
    }

    public MeasurementServiceClient client() {
        return runtime.appManager();
    }
}
