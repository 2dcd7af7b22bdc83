/*
 * Stand-in for Glide's ModelLoaderRegistry.ModelLoaderCache (not served under this name; the app's merged
 * classes only name it). Members: only those called.
 */
package cache;

public final class LoaderCache {
    public final int size;

    public LoaderCache(int size) {
        this.size = size;
    }
}
