/* Stand-in for Compose's BiasAlignment.Horizontal under its machine name. */
package o0;

public final class FloatValue {
    public final float bias;

    public FloatValue(float bias) {
        this.bias = bias;
    }
}
