/*
 * Stand-in for the Flurry SDK's stored-file settings (the SDK is not served): a name, the format
 * version and the codec source.
 */
package support;

import analytics.frame.CodecFactory;

public final class CodecConfig {
    public final String name;
    public final int version;
    public final CodecFactory factory;

    public CodecConfig(String name, int version, CodecFactory factory) {
        this.name = name;
        this.version = version;
        this.factory = factory;
    }
}
