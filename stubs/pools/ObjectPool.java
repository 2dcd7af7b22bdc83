/*
 * Stand-in for androidx.core's Pools.Pool as Glide uses it (not served under this name; the first commit's merged
 * classes only name it). Members: only those called.
 */
package pools;

public interface ObjectPool {
}
