/* Stand-in for Compose's BiasAlignment.Vertical under its machine name. */
package o0;

public final class FloatDefault {
    public final float bias;

    public FloatDefault(float bias) {
        this.bias = bias;
    }
}
