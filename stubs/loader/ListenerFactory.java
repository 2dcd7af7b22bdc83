/*
 * Stand-in for Glide's ModelLoaderFactory (not served under this name; the app's merged classes
 * only name it). Members: only those called.
 */
package loader;

public interface ListenerFactory {
    ModelListener createListener(ListenerRegistry registry);
}
