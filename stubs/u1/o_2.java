/*
 * Stand-in for Compose's FontWeight (not served under this name; the first commit's merged
 * classes only name it). Members: only those called.
 */
package u1;

public final class o_2 {
    /** Normal, 400. */
    public static final o_2 B = new o_2(400);
    public final int y;

    public o_2(int weight) {
        this.y = weight;
    }
}
