/*
 * Stand-in for the Flurry SDK's drop rule (the SDK is not served): FrameProcessor asks each rule
 * about every frame and resets them all when a session is finalized.
 */
package analytics.frame;

public interface FrameRule {
    RuleResult KEEP = new RuleResult(DropPolicy.DO_NOT_DROP, 0, null);
    RuleResult DROP_ERROR_LIMIT = new RuleResult(DropPolicy.DROP_ERROR_LIMIT, 0, null);
    RuleResult DROP_OTHER_LIMIT = new RuleResult(DropPolicy.DROP_OTHER_LIMIT, 0, null);
    RuleResult DROP_EMPTY_NAME = new RuleResult(DropPolicy.DROP_EMPTY_NAME, 0, null);
    RuleResult DROP_UNMATCHED = new RuleResult(DropPolicy.DROP_UNMATCHED, 0, null);
    RuleResult DROP_EVENT_LIMIT = new RuleResult(DropPolicy.DROP_EVENT_LIMIT, 0, null);
    RuleResult DROP_NAME_LIMIT = new RuleResult(DropPolicy.DROP_NAME_LIMIT, 0, null);

    void reset();

    RuleResult evaluate(BaseEvent frame);
}
