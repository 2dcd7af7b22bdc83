/*
 * Stand-in for Glide's MultiModelLoaderFactory as model loader factories take it (not served under this
 * name; the app's merged classes only name it). Members: only those called.
 */
package loader;

public final class ListenerRegistry {
}
