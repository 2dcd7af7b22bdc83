/*
 * Launches an intent for a result from a stored host. The host is treated as an Activity when mode
 * is 0 and as an AndroidX Fragment for any other mode, and a null intent does nothing.
 */
package services.common;

import android.app.Activity;
import android.content.Intent;

public final class ActivityStarter extends EventData {
    public final int mode;
    public final Intent intent;
    public final Object host;
    public final int requestCode;

    /**
     * obj is the host and i the request code. mode must match the host's real type, or start()
     * fails with a ClassCastException.
     */
    public ActivityStarter(Intent intent, Object obj, int i, int mode) {
        this.mode = mode;
        this.intent = intent;
        this.host = obj;
        this.requestCode = i;
    }

    @Override
    public final void start() {
        int mode = this.mode;
        int i = this.requestCode;
        Object ob = this.host;
        Intent intent = this.intent;
        switch (mode) {
            case 0:
                if (intent != null) {
                    ((Activity) ob).startActivityForResult(intent, i);
                    return;
                }
                return;
            default:
                if (intent != null) {
                    ((androidx.fragment.app.Fragment) ob).startActivityForResult(intent, i);
                    return;
                }
                return;
        }
    }
}
