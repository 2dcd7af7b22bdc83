/*
 * Stand-in for observers the Flurry SDK's build merged (the SDK is not served): kind 1, an instant
 * app state asks again whether the app is an instant app; kind 2, the location provider follows
 * the app state; kind 8, the app state tracker follows the activities' foreground.
 */
package analytics.frame;

public final class IndexedListener implements ProviderObserver {
    public final Object owner;
    public final int kind;

    public IndexedListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onUpdate(Object update) {
        switch (kind) {
            case 1:
                ((InstantAppState) owner).submit(new InstantAppCheckTask((InstantAppState) owner));
                return;
            case 2:
                ((LocationProvider) owner).active = ((AppStateTransition) update).current == AppState.FOREGROUND;
                return;
            default:
                LifecycleStateTracker.updateForeground((LifecycleStateTracker) owner, (Boolean) update);
        }
    }
}
