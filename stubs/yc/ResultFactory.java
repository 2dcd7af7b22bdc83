/* Stand-in for GMS Tasks.forResult under its machine name. */
package yc;

import android.os.Bundle;

import r7.BundleResult;

public final class ResultFactory {
    private ResultFactory() {
    }

    public static BundleResult ofBundle(Bundle bundle) {
        return new BundleResult(bundle);
    }
}
