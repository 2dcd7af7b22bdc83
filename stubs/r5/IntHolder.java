/* Stand-in for a Glide class R8 merged under its machine name: one int. */
package r5;

public final class IntHolder {
    public final int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
