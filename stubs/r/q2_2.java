/*
 * Stand-in for Compose foundation's merged ScrollState companion (r.q2_2): its merged-class id `a`
 * (5 = the ScrollState companion) and the ScrollState saver `g`.
 */
package r;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.saveable.Saver;

public final class q2_2 {
    public static final q2_2 f = new q2_2();
    public static final Saver g = ScrollState.Companion.getSaver();

    public final int a = 5;
}
