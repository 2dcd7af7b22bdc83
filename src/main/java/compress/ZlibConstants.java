/*
 * Holds one ByteString constant, decoded once from fixed hex.
 */
package compress;

import okio.ByteString;

public abstract class ZlibConstants {
    public static final ByteString emptyBlockMarker = ByteString.decodeHex("000000ffff");
}
