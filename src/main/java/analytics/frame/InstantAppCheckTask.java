/*
 * Checks whether the app runs as an instant app and then publishes the result through the given
 * InstantAppState. Without an application context it returns without dispatching; if the Instant
 * Apps class is absent, the flag keeps its prior value but the state is still dispatched.
 */
package analytics.frame;

import android.content.Context;

import com.google.android.instantapps.InstantApps;

import common.AppContext;

public final class InstantAppCheckTask extends Task {
    public final InstantAppState state;

    public InstantAppCheckTask(InstantAppState instantAppState) {
        this.state = instantAppState;
    }

    @Override
    public final void run() {
        InstantAppState state = this.state;
        Context context = AppContext.context;
        if (context == null) {
            return;
        }
        try {
            // Probing for the class first means a missing library lands in the catch instead of
            // failing at the InstantApps call.
            Class.forName("com.google.android.instantapps.InstantApps");
            InstantAppState.setInstantApp(state, InstantApps.isInstantApp(context));
            String.valueOf(InstantAppState.isInstantApp(state));
        } catch (ClassNotFoundException e) {
            // Instant Apps library is not on the classpath
        }
        InstantAppState.dispatchState(state);
    }
}
