/*
 * Stand-in for Glide's Options (not served under this name; the app's merged
 * classes only name it). Members: only those called.
 */
package loading;

public final class LoadOptions {
}
