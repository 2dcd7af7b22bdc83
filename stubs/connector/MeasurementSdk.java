/*
 * Stand-in for Play services measurement's SDK facade (not served): the measurement client.
 */
package connector;

public final class MeasurementSdk {
    public final Object client;

    public MeasurementSdk(Object client) {
        this.client = client;
    }
}
