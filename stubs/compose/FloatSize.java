/* Stand-in for Compose's BiasAlignment: horizontal and vertical bias. */
package compose;

public final class FloatSize {
    public final float horizontalBias;
    public final float verticalBias;

    public FloatSize(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }
}
