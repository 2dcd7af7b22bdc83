/* Stand-in for Glide's unit-model fetcher under its machine name: a kind and the TaskHandler it loads through. */
package r5;

import app.core.TaskHandler;

public final class DataFetcherImpl implements DataFetcher {
    public final int kind;
    public final TaskHandler handler;

    public DataFetcherImpl(int kind, TaskHandler handler) {
        this.kind = kind;
        this.handler = handler;
    }
}
