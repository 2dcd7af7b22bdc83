/*
 * Stand-in for a Glide model loader built over a data decoder (not served under this name; the
 * app's merged classes only name it). Members: only those called.
 */
package delegates;

import loader.ModelListener;

public final class DelegatingListener implements ModelListener {
    public final Object decoder;

    public DelegatingListener(Object decoder) {
        this.decoder = decoder;
    }
}
