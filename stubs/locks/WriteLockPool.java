/*
 * Stand-in for Glide's DiskCacheWriteLocker.WriteLockPool (not served under this name; the app's merged
 * classes only name it). Members: only those called.
 */
package locks;

import java.util.ArrayDeque;

public final class WriteLockPool {
    public final ArrayDeque<WriteLock> pool = new ArrayDeque<>();

    public WriteLockPool(int unused) {
    }

    public void offer(WriteLock lock) {
        synchronized (pool) {
            if (pool.size() < 10) {
                pool.offer(lock);
            }
        }
    }
}
