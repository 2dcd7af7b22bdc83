/* Stand-in for Glide's unit-model fetcher: a kind and the TaskHandler it loads through. */
package glide;

public final class DataFetcherImpl implements DataFetcher {
    public final int kind;
    public final Object handler;

    public DataFetcherImpl(int kind, Object handler) {
        this.kind = kind;
        this.handler = handler;
    }
}
