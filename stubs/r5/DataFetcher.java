/* Stand-in for Glide's DataFetcher under its machine name (type only). */
package r5;

public interface DataFetcher {
}
