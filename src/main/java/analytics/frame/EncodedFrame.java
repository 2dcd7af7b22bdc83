/*
 * Holds header and payload byte arrays with a compression flag and a version number, all set once
 * in the constructor.
 */
package analytics.frame;

public final class EncodedFrame {
	public final byte[] payload;
	public final byte[] header;
	public final boolean compressed;
	public final int version;

	public EncodedFrame(byte[] header, byte[] payload, boolean compressed, int version) {
		this.payload = payload;
		this.header = header;
		this.compressed = compressed;
		this.version = version;
	}
}
