/*
 * Immutable settings that pair an int level with a ByteString prefix. The timeout is always 60000
 * ms, one minute, whatever the constructor is given.
 */
package compress;

import okio.ByteString;

public final class CacheConfig {

    public final int level;
    public final ByteString prefix;
    public final long timeoutMillis;

    public CacheConfig(int level, ByteString prefix) {
        this.level = level;
        this.prefix = prefix;
        this.timeoutMillis = 60000L;
    }
}
