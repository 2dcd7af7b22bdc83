/*
 * Stand-in for Glide's SourceGenerator (the state its data callback reads) (not served under this name; the app's merged
 * classes only name it). Members: only those called.
 */
package engine;

import model.LoadRequest;

public final class SourceLoader {
    public LoadRequest loadData;
    public FetcherCallback callback;
    public CacheKey originalKey;
    public SourceLoader helper;
    public CacheStrategy diskCacheStrategy;
    public Object dataToCache;
}
