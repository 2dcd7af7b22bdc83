/* Stand-in for the datatransport-cct encoder of k6.ClientMetrics under its machine name. */
package k6;

public final class ClientMetricsEncoder {
    public static final ClientMetricsEncoder INSTANCE = new ClientMetricsEncoder();

    private ClientMetricsEncoder() {
    }
}
