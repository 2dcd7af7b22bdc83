/*
 * Stand-in for Compose ui's LayoutKt.materializerOf under the merged static class name the settings
 * screen calls (analytics.frame.k2_2); hands on to Compose.
 */
package analytics.frame;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;

import kotlin.jvm.functions.Function3;

public final class k2_2 {
    private k2_2() {
    }

    /** materializerOf(modifier): the skippable update that sets the node's materialized modifier */
    public static Function3 C(Modifier modifier) {
        return LayoutKt.materializerOf(modifier);
    }
}
