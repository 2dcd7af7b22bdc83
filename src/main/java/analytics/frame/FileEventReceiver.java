/*
 * Marker interface with no methods; SendFileObserver casts its receiver to DataProcessor.
 */
package analytics.frame;

public interface FileEventReceiver {
}
