/*
 * Stand-in for the Flurry SDK's activity watcher (the SDK is not served): it publishes true when
 * the first activity starts and false when the last one stops.
 */
package analytics.frame;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class LifecycleProvider extends EventDispatcher implements Application.ActivityLifecycleCallbacks {
    public int started;

    @Override
    public void onActivityStarted(Activity activity) {
        if (++started == 1) {
            publish(Boolean.TRUE);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (started > 0 && --started == 0) {
            publish(Boolean.FALSE);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
