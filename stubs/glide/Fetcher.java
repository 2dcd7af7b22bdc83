/* Stand-in for Glide's ModelLoaderFactory: builds a fetcher, and tears down. */
package glide;

public interface Fetcher {
    DataFetcher createFetcher(FetchContext context);

    void release();
}
