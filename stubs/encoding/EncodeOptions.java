/*
 * Stand-in for Glide's Options as its encoders take them (not served under this name; the app's
 * merged classes only name it). Members: only those called.
 */
package encoding;

public final class EncodeOptions {
}
