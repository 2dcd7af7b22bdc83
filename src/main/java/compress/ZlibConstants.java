package compress;

import bytes.ByteSequence;

import hex.HexDecoder;

public abstract class ZlibConstants {
    /**
     * Trailing bytes for raw deflate blocks, kept as a single shared constant.
     */
    public static final ByteSequence emptyBlockMarker = HexDecoder.decode("000000ffff");
}
