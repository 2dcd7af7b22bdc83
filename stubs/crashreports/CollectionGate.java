/*
 * Stand-in for Crashlytics' data-collection arbiter (not served): automatic collection is on unless
 * the manifest's meta-data firebase_crashlytics_collection_enabled says false; signal completes
 * once collection may go ahead.
 */
package crashreports;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class CollectionGate {
    public final TaskCompletionSource signal = new TaskCompletionSource();
    public final boolean enabled;

    public CollectionGate(Context context) {
        boolean on = true;
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null) {
                // Manifest only; Crashlytics also reads a run-time override first.
                on = metaData.getBoolean("firebase_crashlytics_collection_enabled", true);
            }
        } catch (PackageManager.NameNotFoundException e) {
            on = true;
        }
        this.enabled = on;
    }
}
