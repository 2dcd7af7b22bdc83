/*
 * Stand-in for the Flurry SDK's codec source for a stored file (the SDK is not served): the codec
 * for the given format version.
 */
package analytics.frame;

public interface CodecFactory {
    Codec forType(int version);
}
