/*
 * Stand-in for one of the Flurry SDK's drop rules (the SDK is not served): a frame whose JSON is
 * longer than MAX_LENGTH characters is dropped.
 */
package analytics.frame;

public final class SizeLimiter implements FrameRule {
    public static final int MAX_LENGTH = 50000;

    @Override
    public void reset() {
    }

    @Override
    public RuleResult evaluate(BaseEvent frame) {
        if (frame.toJsonString().length() > MAX_LENGTH) {
            return new RuleResult(DropPolicy.DROP_SIZE_LIMIT, 0, null);
        }
        return KEEP;
    }
}
