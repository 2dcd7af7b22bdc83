/*
 * Stand-in for the Flurry SDK's generic frame wrapper (the SDK is not served): its type is the
 * FrameType of the given kind.
 */
package analytics.frame;

public final class UserAttribute extends BaseEvent {
    public final int kind;

    public UserAttribute(JsonFrame frame, int kind) {
        super(frame);
        this.kind = kind;
    }

    @Override
    public FrameType toPayload() {
        return FrameType.values()[kind];
    }
}
