/* Stand-in for the Play services measurement component that owns the install-referrer check (not served). */
package app.measurement;

public final class MeasurementComponent {
    public final AppMeasurement appMeasurement;

    public MeasurementComponent(AppMeasurement appMeasurement) {
        this.appMeasurement = appMeasurement;
    }
}
