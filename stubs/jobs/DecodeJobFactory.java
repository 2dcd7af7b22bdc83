/*
 * Stand-in for Glide's Engine.DecodeJobFactory (not served under this name; the first commit's merged
 * classes only name it). Members: only those called.
 */
package jobs;

import com.google.android.gms.common.j_2;

import androidx.core.util.Pools.Pool;

public final class DecodeJobFactory {
    public final j_2 diskCacheProvider;
    public final Pool pool;

    public DecodeJobFactory(j_2 diskCacheProvider, Pool pool) {
        this.diskCacheProvider = diskCacheProvider;
        this.pool = pool;
    }
}
