/*
 * Stand-in for the Flurry SDK's module registry (the SDK is not served): the data sender and the
 * worker that watches the send directory.
 */
package analytics.frame;

public final class ServiceRegistry {
    private static ServiceRegistry instance;
    public final ErrorCodec codec = new ErrorCodec();
    public final DataProcessor fileProcessor = new DataProcessor(new DataHandler(codec));

    private ServiceRegistry() {
    }

    public static synchronized ServiceRegistry getInstance() {
        if (instance == null) {
            instance = new ServiceRegistry();
        }
        return instance;
    }
}
