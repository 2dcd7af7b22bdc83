/* Stand-in for Compose's BiasAlignment.Horizontal. */
package compose;

public final class FloatValue {
    public final float bias;

    public FloatValue(float bias) {
        this.bias = bias;
    }
}
