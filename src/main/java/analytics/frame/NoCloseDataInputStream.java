/*
 * A DataInputStream whose close does nothing, so the wrapped stream stays open; the int argument
 * is ignored.
 */
package analytics.frame;

import java.io.DataInputStream;
import java.io.InputStream;

public final class NoCloseDataInputStream extends DataInputStream {

	public NoCloseDataInputStream(InputStream stream, int i) {
		super(stream);
	}

	@Override
	public final void close() {
	}
}
