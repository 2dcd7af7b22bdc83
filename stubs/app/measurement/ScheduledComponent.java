/* Stand-in for a Play services measurement component with one pending task (not served). */
package app.measurement;

public abstract class ScheduledComponent extends BaseComponent {
    public Runnable pendingTask;

    public ScheduledComponent(AppMeasurement host) {
        super(host);
    }
}
