/* Stand-in for a Play services measurement component that is called back after a delay (not served). */
package app.measurement;

public abstract class DelayedComponent extends BaseComponent {
    public DelayedComponent(AppMeasurement host) {
        super(host);
    }

    public abstract void onDelay(long delay);
}
