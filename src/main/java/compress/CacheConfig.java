package compress;

import bytes.ByteSequence;

public final class CacheConfig {

    public final int level;
    public final ByteSequence prefix;
    public final long timeoutMillis;

    public CacheConfig(int level, ByteSequence prefix) {
        this.level = level;
        this.prefix = prefix;
        // The timeout is always 60000 ms, which is one minute, for every instance.
        this.timeoutMillis = 60000L;
    }
}
