/*
 * Stand-in for one of the Flurry SDK's drop rules (the SDK is not served): at most MAX_STANDARD
 * of the SDK's own events (type 6, such as Flurry.ScreenTime) pass per session.
 */
package analytics.frame;

public final class RateLimiter implements FrameRule {
    public static final int MAX_STANDARD = 100;
    public int standardCount = 0;

    @Override
    public void reset() {
        this.standardCount = 0;
    }

    @Override
    public RuleResult evaluate(BaseEvent frame) {
        if (!frame.toPayload().equals(FrameType.ANALYTICS_EVENT) || ((LoggedEvent) frame.json).kind != 6) {
            return KEEP;
        }
        if (this.standardCount >= MAX_STANDARD) {
            return new RuleResult(DropPolicy.DROP_STANDARD_EVENTS_COUNT_EXCEEDED, 0, null);
        }
        this.standardCount++;
        return KEEP;
    }
}
