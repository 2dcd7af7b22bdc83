/*
 * Stand-in for the Flurry SDK's drop-rule verdict (the SDK is not served): the reason (DO_NOT_DROP
 * keeps the frame) and, on a flush, the frame the rule reports.
 */
package analytics.frame;

public final class RuleResult {
    public final DropPolicy payload;
    public final int code;
    public final UserAttribute frame;

    public RuleResult(DropPolicy payload, int code, UserAttribute frame) {
        this.payload = payload;
        this.code = code;
        this.frame = frame;
    }
}
