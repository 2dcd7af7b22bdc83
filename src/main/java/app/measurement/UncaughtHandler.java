/*
 * Logs any throwable that escapes a thread as an error, using the construction-time label as its
 * message; synchronized so concurrent failures log one at a time.
 */
package app.measurement;

/**
 * Logs uncaught throwables via {@link Logger}.
 */
public final class UncaughtHandler implements Thread.UncaughtExceptionHandler {

    public final String label;
    public final AppMeasurementImpl owner;

    public UncaughtHandler(AppMeasurementImpl appMeasurement, String str) {
        this.owner = appMeasurement;
        this.label = str;
    }

    @Override
    public final synchronized void uncaughtException(Thread thread, Throwable th) {
        this.owner.logger().errorLog.messageWithArg(th, this.label);
    }
}
