/*
 * Marker interface with no methods; DataProcessor keeps one as its callback.
 */
package analytics.frame;

public interface DataSink {
}
