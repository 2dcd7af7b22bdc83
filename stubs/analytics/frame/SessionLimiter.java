/*
 * Stand-in for one of the Flurry SDK's drop rules (the SDK is not served): at most MAX_SESSIONS
 * session frames pass between two finalized sessions.
 */
package analytics.frame;

public final class SessionLimiter implements FrameRule {
    public static final int MAX_SESSIONS = 100;
    public int sessionCount = 0;

    @Override
    public void reset() {
        this.sessionCount = 0;
    }

    @Override
    public RuleResult evaluate(BaseEvent frame) {
        if (!frame.toPayload().equals(FrameType.SESSION_ID)) {
            return KEEP;
        }
        if (this.sessionCount >= MAX_SESSIONS) {
            return new RuleResult(DropPolicy.DROP_SESSION_LIMIT, 0, null);
        }
        this.sessionCount++;
        return KEEP;
    }
}
