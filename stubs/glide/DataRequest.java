/* Stand-in for Glide's Key (type only). */
package glide;

public interface DataRequest {
}
