/* Stand-in for Glide's MultiModelLoaderFactory under its machine name (type only). */
package r5;

public final class FetchContext {
}
