/* Stand-in for GMS Tasks.forResult. */
package playservices;

import android.os.Bundle;

public final class ResultFactory {
    private ResultFactory() {
    }

    /**
     * Unlike Tasks.forResult, gives a plain holder, not a completed Task.
     */
    public static BundleResult ofBundle(Bundle bundle) {
        return new BundleResult(bundle);
    }
}
