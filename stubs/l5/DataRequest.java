/* Stand-in for Glide's Key under its machine name (type only). */
package l5;

public interface DataRequest {
}
