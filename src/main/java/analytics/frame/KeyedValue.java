/*
 * Immutable pair of an int kind and an arbitrary value.
 */
package analytics.frame;

public final class KeyedValue implements Keyed {
    public final int kind;
    public final Object value;

    public KeyedValue(int i, Object obj) {
        this.kind = i;
        this.value = obj;
    }
}
