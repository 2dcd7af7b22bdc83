/*
 * Stand-in for Glide's Engine.DecodeJobFactory (not served under this name; the first commit's merged
 * classes only name it). Members: only those called.
 */
package jobs;

import com.google.android.gms.common.j_2;

import recycling.ObjectPool;

public final class DecodeJobFactory {
    public final j_2 diskCacheProvider;
    public final ObjectPool pool;

    public DecodeJobFactory(j_2 diskCacheProvider, ObjectPool pool) {
        this.diskCacheProvider = diskCacheProvider;
        this.pool = pool;
    }
}
