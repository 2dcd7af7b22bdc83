/* Stand-in for a finished GMS Task of a Bundle under its machine name. */
package r7;

import android.os.Bundle;

public final class BundleResult {
    public final Bundle result;

    public BundleResult(Bundle result) {
        this.result = result;
    }
}
