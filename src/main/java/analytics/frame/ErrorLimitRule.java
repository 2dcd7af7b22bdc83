/*
 * Caps error frames that are not uncaught at 50 between resets, and reports the running count on
 * flush.
 */
package analytics.frame;

public final class ErrorLimitRule implements FrameRule {

    public int errorCount = 0;

    @Override
    public final void reset() {
        this.errorCount = 0;
    }

    @Override
    public final RuleResult evaluate(BaseEvent frame) {
        if (frame.toPayload().equals(FrameType.FLUSH_FRAME)) {
            return new RuleResult(DropPolicy.DO_NOT_DROP, 14, new UserAttribute(new CountedEvent(this.errorCount, 0), 4));
        }
        if (!frame.toPayload().equals(FrameType.ANALYTICS_ERROR) || "uncaught".equals(((ErrorFrame) frame.json)._type)) {
            return FrameRule.KEEP;
        }
        // The count is read before it is incremented, so counts 0 to 49 keep the first 50 errors
        // and the 51st onward are dropped. Uncaught errors never reach this point and are not
        // counted.
        int count = this.errorCount;
        this.errorCount = count + 1;
        return count >= 50 ? FrameRule.DROP_ERROR_LIMIT : FrameRule.KEEP;
    }
}
