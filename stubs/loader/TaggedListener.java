/*
 * Stand-in for a Glide model loader built over a data decoder, with a kind (not served under this name;
 * the app's merged classes only name it). Members: only those called.
 */
package loader;

public final class TaggedListener implements ModelListener {
    public final int kind;
    public final Object decoder;

    public TaggedListener(int kind, Object decoder) {
        this.kind = kind;
        this.decoder = decoder;
    }
}
