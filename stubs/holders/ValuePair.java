/*
 * Stand-in for a Kotlin Pair as the Glide job factories read it (not served under this name; the
 * app's merged classes only name it). Members: only those called.
 */
package holders;

public final class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
