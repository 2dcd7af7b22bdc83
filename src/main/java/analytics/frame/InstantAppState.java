/*
 * Holds an instant-app flag and a package name and republishes them as an InstantAppEvent on its
 * own dispatcher; at construction it subscribes its listener to the host dispatcher.
 */
package analytics.frame;

import android.text.TextUtils;

public final class InstantAppState extends EventDispatcher {
    public static final int DEFAULT_FLAGS = 0;
    public boolean instantApp;
    public String packageName;
    public final IndexedListener listener = new IndexedListener(this, 1);
    public final EventDispatcher source;

    public InstantAppState(EventDispatcher host) {
        this.source = host;
        host.subscribe(this.listener);
    }

    public static void setInstantApp(InstantAppState instantAppState, boolean z) {
        instantAppState.instantApp = z;
    }

    public static void dispatchState(InstantAppState instantAppState) {
        boolean z = instantAppState.instantApp;
        String str = null;
        // TextUtils.isEmpty(null) is true, so this publishes whenever the app is not an instant
        // app, or when it is and packageName is non-null; the event carries packageName only for
        // instant apps and null otherwise.
        if (!z || (!z || !TextUtils.isEmpty(null) ? null : instantAppState.packageName) != null) {
            boolean z2 = instantAppState.instantApp;
            instantAppState.publish(new InstantAppEvent(z2 && z2 && TextUtils.isEmpty(null) ? instantAppState.packageName : str, z2));
        }
    }

    public static boolean isInstantApp(InstantAppState instantAppState) {
        return instantAppState.instantApp;
    }
}
