/*
 * Stand-in for Glide's Key (the original key of a load) (not served under this name; the app's merged
 * classes only name it). Members: only those called.
 */
package engine;

public interface CacheKey {
}
