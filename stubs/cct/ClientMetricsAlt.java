/* Stand-in for the generated implementation of cct.ClientMetrics (type only). */
package cct;

public final class ClientMetricsAlt extends ClientMetrics {
}
