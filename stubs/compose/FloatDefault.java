/* Stand-in for Compose's BiasAlignment.Vertical. */
package compose;

public final class FloatDefault {
    public final float bias;

    public FloatDefault(float bias) {
        this.bias = bias;
    }
}
