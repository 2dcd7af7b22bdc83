/*
 * Stand-in for Compose's PlatformTypefaces (not served under this name; the app's merged
 * classes only name it). Members: only those called.
 */
package text;

public interface FontProvider {
}
