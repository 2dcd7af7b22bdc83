/*
 * Worker component on the data-processor looper that keeps the DataSink it was built with and an
 * optional SendFileObserver, which stays null until assigned.
 */
package analytics.frame;

public final class DataProcessor extends WorkerComponent implements FileEventReceiver {

    public final DataSink callback;

    public SendFileObserver observer = null;

    public DataProcessor(DataHandler dataHandler) {
        super(PersistedLooper.of(ComponentGroup.DATA_PROCESSOR));
        this.callback = dataHandler;
    }
}
