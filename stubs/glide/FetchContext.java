/* Stand-in for Glide's MultiModelLoaderFactory (type only). */
package glide;

public final class FetchContext {
}
