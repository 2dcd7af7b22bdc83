/*
 * Handles the result of sending a block. Status 200 triggers taskHandler.dispatch, and any other
 * status sets AnalyticsState inactive. In every case the block is deleted from the index and its
 * session id is removed from pending.
 */
package analytics.frame;

import app.core.TaskHandler;

public final class BlockStatusTask extends Task {
    public final ErrorCodec sender;
    public final String sessionId;
    public final int statusCode;
    public final String tag;

    public BlockStatusTask(ErrorCodec errorCodec, int code, String id, String blockTag) {
        this.sender = errorCodec;
        this.statusCode = code;
        this.sessionId = id;
        this.tag = blockTag;
    }

    @Override // analytics.frame.Task
    public final void run() {
        ErrorCodec errorCodec = this.sender;
        TaskHandler taskHandler = errorCodec.taskHandler;
        // Without a handler the status is ignored, but the cleanup below still runs.
        if (taskHandler != null) {
            if (this.statusCode == 200) {
                taskHandler.dispatch();
            } else {
                AnalyticsState.setActive(false);
            }
        }
        errorCodec.senderIndex.deleteBlock(this.sessionId, this.tag);
        errorCodec.pending.remove(this.sessionId);
    }
}
