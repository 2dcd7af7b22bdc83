/* Stand-in for Play services measurement's base component (not served): the runtime it belongs to. */
package app.measurement;

public abstract class BaseComponent {
    public final AppMeasurement host;

    public BaseComponent(AppMeasurement host) {
        this.host = host;
    }
}
