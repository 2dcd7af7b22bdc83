/*
 * Tracks the app's foreground state as a previous/current pair and publishes each real change to
 * subscribers. The pair starts as UNKNOWN for both, the tracker registers an IndexedListener on
 * the lifecycle provider, and each new subscriber is sent the current pair.
 */
package analytics.frame;

import java.util.HashMap;
import java.util.Objects;

public final class LifecycleStateTracker extends EventDispatcher {
    public AppStateTransition state;

    public LifecycleStateTracker(LifecycleProvider bus) {
        IndexedListener observer = new IndexedListener(this, 8);
        this.state = new AppStateTransition(AppState.UNKNOWN, AppState.UNKNOWN);
        bus.subscribe(observer);
    }

    /**
     * Only a change publishes. From (UNKNOWN, UNKNOWN), true gives (UNKNOWN, FOREGROUND), then
     * false gives (FOREGROUND, BACKGROUND), and a second false does nothing.
     */
    public static void updateForeground(LifecycleStateTracker tracker, boolean foreground) {
        AppState newState = foreground ? AppState.FOREGROUND : AppState.BACKGROUND;
        AppState currentState = tracker.state.current;
        boolean isTransition = currentState != newState;

        if (!isTransition) {
            return;
        }

        tracker.state = new AppStateTransition(currentState, newState);
        tracker.notifyStateChanged();
    }

    public final void notifyStateChanged() {
        AppStateTransition state = this.state;
        Objects.toString(state.previous);
        Objects.toString(state.current);

        HashMap map = new HashMap();
        map.put("previous_state", state.previous.name());
        map.put("current_state", state.current.name());
        int i = ErrorReporter.level;

        AppStateTransition state2 = this.state;
        // Subscribers receive a new AppStateTransition copied from the field, not the field object
        // itself.
        publish(new AppStateTransition(state2.previous, state2.current));
    }

    @Override
    public final void subscribe(ProviderObserver observer) {
        super.subscribe(observer);
        AppStateTransition state1 = this.state;
        // The replay is submitted as a kind-3 SenderIndexLoadTask carrying the pair held when
        // subscribe was called, not when the task runs.
        submit(new SenderIndexLoadTask(this, observer, state1, 3));
    }
}
