/*
 * Stand-in for a runnable the Flurry SDK's build merged (the SDK is not served): kind 4 makes the
 * data sender send its stored blocks; kind 5 finishes attaching a pipeline stage (it takes the
 * frames queued meanwhile and then lets its child stage finish).
 */
package analytics.frame;

import app.core.TaskHandler;

public final class ActionTask implements Runnable {
    public final int kind;
    public final Object target;

    public ActionTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 4) {
            ((ErrorCodec) target).send();
            return;
        }
        ParentedTask stage = (ParentedTask) ((TaskHandler) target).delegate;
        stage.state = 4;
        BaseEvent frame;
        while ((frame = (BaseEvent) stage.pending.poll()) != null) {
            stage.handle(frame);
        }
        if (stage.owner != null) {
            stage.owner.dispatch();
        }
    }
}
