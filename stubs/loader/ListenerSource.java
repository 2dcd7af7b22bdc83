/*
 * Stand-in for Glide's DataUrlLoader.DataDecoder (not served under this name; the app's merged
 * classes only name it). Members: only those called.
 */
package loader;

public interface ListenerSource {
}
