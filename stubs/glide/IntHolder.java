/* Stand-in for a Glide class R8 merged: one int. */
package glide;

public final class IntHolder {
    public final int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
