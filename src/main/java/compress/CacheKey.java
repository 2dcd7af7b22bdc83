/*
 * Immutable pair of an int version and a ByteString hash. It has no equals override, so keys
 * compare by identity.
 */
package compress;

import okio.ByteString;

public final class CacheKey {
    public final int version;
    public final ByteString hash;
    public CacheKey(int version, ByteString hash) {
        this.version = version;
        this.hash = hash;
    }
}
