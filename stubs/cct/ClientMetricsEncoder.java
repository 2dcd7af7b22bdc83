/* Stand-in for the datatransport-cct encoder of cct.ClientMetrics. */
package cct;

public final class ClientMetricsEncoder {
    public static final ClientMetricsEncoder INSTANCE = new ClientMetricsEncoder();

    private ClientMetricsEncoder() {
    }
}
