/* Stand-in for Glide's Option.CacheKeyUpdater under its machine name: adds an option's value to a cache key digest. */
package la;

import java.security.MessageDigest;

public interface Mapper {
    void updateDigest(byte[] keyBytes, Object value, MessageDigest digest);
}
