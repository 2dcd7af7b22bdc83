/*
 * Stand-in for Glide's DataFetcherGenerator.FetcherReadyCallback (not served under this name; the first commit's merged
 * classes only name it). Members: only those called.
 */
package engine;

import com.bumptech.glide.load.data.e_2;

import loading.LoadKey;

public interface FetcherCallback {
    void onFetchFailed(CacheKey key, Exception exception, e_2 fetcher, Object dataSource);

    void onFetchReady(LoadKey key, Object data, e_2 fetcher, Object dataSource, CacheKey originalKey);

    void reschedule();
}
