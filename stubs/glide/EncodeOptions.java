/* Stand-in for Glide's Options (type only). */
package glide;

public final class EncodeOptions {
}
