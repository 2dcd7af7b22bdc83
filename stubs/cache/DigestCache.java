/*
 * Stand-in for Glide's SafeKeyGenerator digest pool (not served under this name; the app's merged
 * classes only name it): the factory that makes its SHA-256 digest holders. Members: only those called.
 */
package cache;

import workers.WorkerProvider;

public final class DigestCache {
    public final WorkerProvider factory;

    public DigestCache(WorkerProvider factory) {
        this.factory = factory;
    }
}
