/*
 * Stand-in for the Flurry SDK's provider observers (the SDK is not served): the frames a provider
 * publishes go into the pipeline as frames of the observer's type; app state changes start, flush
 * and finalize the session.
 */
package analytics.frame;

public final class FrameObserver implements ProviderObserver {
    public final FrameType type;

    public FrameObserver(FrameType type) {
        this.type = type;
    }

    @Override
    public void onUpdate(Object update) {
        if (update instanceof AppStateTransition) {
            EventQueue.getInstance().onAppState((AppStateTransition) update);
        } else if (update instanceof JsonFrame) {
            EventQueue.getInstance().enqueue(new UserAttribute((JsonFrame) update, type.ordinal()));
        }
    }
}
