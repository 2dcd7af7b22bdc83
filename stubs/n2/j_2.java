/*
 * Stand-in for androidx.core's BundleCompat under its machine name; hands on to it.
 */
package n2;

import android.os.Bundle;
import android.os.IBinder;

import androidx.core.app.BundleCompat;

public final class j_2 {
    private j_2() {
    }

    public static void b(Bundle bundle, String key, IBinder binder) {
        BundleCompat.putBinder(bundle, key, binder);
    }
}
