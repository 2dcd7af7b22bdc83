/*
 * Stand-in for Glide's DataFetcherGenerator.FetcherReadyCallback (not served under this name; the app's merged
 * classes only name it). Members: only those called.
 */
package engine;

import com.bumptech.glide.load.data.DataFetcher;

import loading.LoadKey;

public interface FetcherCallback {
    void onFetchFailed(CacheKey key, Exception exception, DataFetcher fetcher, Object dataSource);

    void onFetchReady(LoadKey key, Object data, DataFetcher fetcher, Object dataSource, CacheKey originalKey);

    void reschedule();
}
