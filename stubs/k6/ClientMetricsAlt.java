/* Stand-in for the generated implementation of k6.ClientMetrics (type only). */
package k6;

public final class ClientMetricsAlt extends ClientMetrics {
}
