/* Stand-in for Glide's DiskCache.Writer (type only). */
package glide;

public interface Target {
}
