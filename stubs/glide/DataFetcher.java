/* Stand-in for Glide's DataFetcher (type only). */
package glide;

public interface DataFetcher {
}
