/* Stand-in for Glide's Option.CacheKeyUpdater: adds an option's value to a cache key digest. */
package glide;

import java.security.MessageDigest;

public interface Mapper {
    void updateDigest(byte[] keyBytes, Object value, MessageDigest digest);
}
