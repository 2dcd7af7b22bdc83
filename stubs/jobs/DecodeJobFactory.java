/*
 * Stand-in for Glide's Engine.DecodeJobFactory (not served under this name; the app's merged
 * classes only name it). Members: only those called.
 */
package jobs;

import com.bumptech.glide.load.engine.DiskCacheProvider;

import androidx.core.util.Pools.Pool;

public final class DecodeJobFactory {
    public final DiskCacheProvider diskCacheProvider;
    public final Pool pool;

    public DecodeJobFactory(DiskCacheProvider diskCacheProvider, Pool pool) {
        this.diskCacheProvider = diskCacheProvider;
        this.pool = pool;
    }
}
