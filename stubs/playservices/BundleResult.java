/* Stand-in for a finished GMS Task of a Bundle. */
package playservices;

import android.os.Bundle;

public final class BundleResult {
    public final Bundle result;

    public BundleResult(Bundle result) {
        this.result = result;
    }
}
