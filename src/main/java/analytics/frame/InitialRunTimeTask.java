/*
 * Sets the owner's initialRunTime when executed. Kind 0 reads the persisted long stored under a
 * fixed key, and any other kind resets the field to Long.MIN_VALUE.
 */
package analytics.frame;

import common.AppContext;

public final class InitialRunTimeTask extends Task {
    public final int kind;
    public final StreamingState owner;

    public InitialRunTimeTask(StreamingState owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void execute() {
        int i = this.kind;
        StreamingState ns = this.owner;
        switch (i) {
            case 0:
                // Long.MIN_VALUE is also the fallback when nothing is stored, so a missing value
                // looks the same as a reset.
                ns.initialRunTime = AppContext.getLong("initial_run_time", Long.MIN_VALUE);
                break;
            default:
                ns.initialRunTime = Long.MIN_VALUE;
                return;
        }
    }
}
