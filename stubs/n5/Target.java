/* Stand-in for Glide's DiskCache.Writer under its machine name (type only). */
package n5;

public interface Target {
}
