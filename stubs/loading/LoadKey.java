/*
 * Stand-in for Glide's Key (the source key of a load) (not served under this name; the app's merged
 * classes only name it). Members: only those called.
 */
package loading;

public interface LoadKey {
}
