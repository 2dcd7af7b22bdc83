/* Stand-in for Glide's unit-model fetcher under its machine name: a kind and the TaskHandler it loads through. */
package r5;

public final class DataFetcherImpl implements DataFetcher {
    public final int kind;
    public final Object handler;

    public DataFetcherImpl(int kind, Object handler) {
        this.kind = kind;
        this.handler = handler;
    }
}
