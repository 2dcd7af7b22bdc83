/*
 * Stand-in for Glide's MultiModelLoaderFactory (not served under this name; the app's merged
 * classes only name it). Members: only those called.
 */
package model;

import java.util.ArrayList;

import androidx.core.util.Pools;

public final class ModelLoaderFactory {
    public final Pools.Pool pool;
    public final ArrayList entries = new ArrayList();

    public ModelLoaderFactory(Pools.Pool pool) {
        this.pool = pool;
    }

    /** The registered loader factories for the model class. */
    public synchronized ArrayList buildLoaders(Class modelClass) {
        // Ignores modelClass; Glide's factory keeps only the entries that handle it.
        return new ArrayList(entries);
    }
}
