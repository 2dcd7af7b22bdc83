/*
 * Stand-in for Glide's SafeKeyGenerator.PoolableDigestContainer (not served under this name; the
 * app's merged classes only name it). Members: only those called.
 */
package cache;

import java.security.MessageDigest;

public final class DigestHolder {
    public final MessageDigest messageDigest;

    public DigestHolder(MessageDigest messageDigest) {
        this.messageDigest = messageDigest;
    }
}
