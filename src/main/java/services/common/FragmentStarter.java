/*
 * Starts the stored intent for a result from a lifecycle fragment, always with request code 2, and
 * does nothing when the intent is null.
 */
package services.common;

import android.content.Intent;

import com.google.android.gms.common.api.internal.LifecycleFragment;

public final class FragmentStarter extends EventData {
    public final Intent intent;
    public final LifecycleFragment fragment;

    public FragmentStarter(Intent intent, LifecycleFragment fragment) {
        this.intent = intent;
        this.fragment = fragment;
    }

    @Override
    public final void start() {
        Intent intent = this.intent;
        if (intent != null) {
            this.fragment.startActivityForResult(intent, 2);
        }
    }
}
