package analytics.frame;

import app.core.TaskHandler;
import codec.CodecType;
import enums.IntEnums;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * A task that passes errors and events up to an optional parent. state moves from 1 at field init
 * to 2 after construction, 3 while attaching and 4 after attaching.
 */
public abstract class ParentedTask extends ThreadAffineExecutor implements Evaluator
{
    public static final int NONE;
    public TaskHandler owner;
    public volatile int state = 1;
    public final Evaluator parent;
    public final ConcurrentLinkedQueue pending;

    static {
        NONE = 0;
    }

    public ParentedTask(ParentedTask parent)
    {
        super(PersistedLooper.of(ComponentGroup.CORE));
        this.parent = parent;
        this.pending = new ConcurrentLinkedQueue<>();
        state = 2;
    }

    @Override
    public int evaluate(AnalyticsErrorFrame frame) {
        // If we have a parent, forward the given error to it
        return (this.parent != null) ? this.parent.evaluate(frame) : 2;
    }

    public void onStart() { }

    public final void attach(TaskHandler tq) {
        // state is 3 while onStart runs.
        state = 3;
        owner = tq;

        onStart();
        // try to attach to the parent
        Evaluator p = this.parent;
        // With a parent, this task is wrapped in a new handler and attached upward. The method
        // returns without dispatching tq and without reaching state 4.
        if (p != null) {
            TaskHandler t = new TaskHandler(this);
            ((ParentedTask) p).attach(t);
            return;
        }
        if (tq != null) {
            // Without a parent, the handler is dispatched here
            tq.dispatch();
        }

        state = 4;
    }

    public abstract void handle(BaseEvent component);

    // returns the result of the dispatch operation
    public final int dispatch(BaseEvent frame) {
        // Depending on the state the event is queued, handled directly or rejected
        switch (StateSwitchMap.mapping[IntEnums.ordinal(this.state)]) {
            case 3:
            case 4: {
                this.pending.add(frame);
                frame.toJsonString();
                return 3;
            }
            case 5:
                this.handle(frame);
                return 1;
            default:
                return 2;
        }
    }

    // Forwards the event to the parent, if any
    public final void forward(BaseEvent frame)
    {
        Evaluator parent = this.parent;
        if (parent != null) {
            // The parent is assumed to be a ParentedTask. Its result is only turned into a string.
            int result = ((ParentedTask) parent).dispatch(frame);
            parent.toString();
            CodecType.getString(result);
        }
    }
}
