/*
 * Stand-in for Glide's DiskCacheStrategy (not served under this name; the app's merged
 * classes only name it). Members: only those called.
 */
package engine;

public interface CacheStrategy {
    boolean isCacheable(Object dataSource);
}
