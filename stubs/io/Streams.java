/*
 * Stand-in for a stream helper of the Flurry SDK (the SDK is not served).
 */
package io;

import java.io.Closeable;

import util.AgentUtils;

public final class Streams {
    private Streams() {
    }

    public static void closeQuietly(Closeable closeable) {
        AgentUtils.closeQuietly(closeable);
    }
}
