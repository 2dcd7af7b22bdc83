/*
 * Stand-in for Firebase Sessions' SessionGenerator (not served under this name; the first commit's merged
 * classes only name it). Members: only those called.
 */
package bb;

public final class k0_2 {
}
