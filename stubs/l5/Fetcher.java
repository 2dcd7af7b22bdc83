/* Stand-in for Glide's ModelLoaderFactory under its machine name: builds a fetcher, and tears down. */
package l5;

import r5.DataFetcher;
import r5.FetchContext;

public interface Fetcher {
    DataFetcher createFetcher(FetchContext context);

    void release();
}
