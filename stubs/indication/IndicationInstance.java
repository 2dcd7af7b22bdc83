/*
 * Stand-in for Compose material's RippleAnimation (not served under this name; the app's merged
 * classes only name it). Members: only those called.
 */
package indication;

public final class IndicationInstance {
}
