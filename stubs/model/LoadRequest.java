/*
 * Stand-in for Glide's ModelLoader.LoadData (not served under this name; the app's merged
 * classes only name it). Members: only those called.
 */
package model;

import com.bumptech.glide.load.data.DataFetcher;

import loading.LoadKey;

public final class LoadRequest {
    public final LoadKey sourceKey;
    public final DataFetcher fetcher;

    public LoadRequest(LoadKey sourceKey, DataFetcher fetcher) {
        this.sourceKey = sourceKey;
        this.fetcher = fetcher;
    }
}
