/* Stand-in for Glide's Options under its machine name (type only). */
package l5;

public final class EncodeOptions {
}
