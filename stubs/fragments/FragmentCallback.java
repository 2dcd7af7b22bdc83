/*
 * Stand-in for Glide's RequestManagerTreeNode (not served under this name; the app's merged
 * classes only name it). Members: only those called.
 */
package fragments;

public interface FragmentCallback {
}
