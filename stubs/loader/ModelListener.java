/*
 * Stand-in for Glide's ModelLoader (not served under this name; the app's merged classes only
 * name it). Members: only those called.
 */
package loader;

public interface ModelListener {
}
