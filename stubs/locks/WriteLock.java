/*
 * Stand-in for Glide's DiskCacheWriteLocker.WriteLock (not served under this name; the app's merged
 * classes only name it). Members: only those called.
 */
package locks;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class WriteLock {
    public final Lock lock = new ReentrantLock();
    public int interestedThreads;
}
