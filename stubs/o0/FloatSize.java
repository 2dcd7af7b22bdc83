/* Stand-in for Compose's BiasAlignment under its machine name: horizontal and vertical bias. */
package o0;

public final class FloatSize {
    public final float horizontalBias;
    public final float verticalBias;

    public FloatSize(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }
}
