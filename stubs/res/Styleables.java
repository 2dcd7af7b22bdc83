/*
 * Stand-in for AppCompat's TextView styleable (not served under this name; the app's merged
 * classes only name it). Members: only those called.
 */
package res;

import no.nyhetsvarsel.gd.R;

public final class Styleables {
    public static final int[] TEXT_VIEW = R.styleable.AppCompatTextView;

    private Styleables() {
    }
}
