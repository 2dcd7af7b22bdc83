/*
 * Stand-in for Firebase Analytics' connector interface (firebase-analytics, not served).
 */
package connector;

public interface EventConnector {
}
