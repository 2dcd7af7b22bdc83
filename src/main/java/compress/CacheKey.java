package compress;

import bytes.ByteSequence;

/**
 * Pairs a version with a hash.
 */
public final class CacheKey {
    public final int version;
    public final ByteSequence hash;
    public CacheKey(int version, ByteSequence hash) {
        this.version = version;
        this.hash = hash;
    }
}
