/*
 * Stand-in for Compose ui's stringResource under the merged static class name the settings screen
 * calls (yc.w_2): reads the string from the composition's context.
 */
package yc;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class w_2 {
    private w_2() {
    }

    /** stringResource(id) */
    public static String P0(int id, Composer composer) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        return context.getResources().getString(id);
    }
}
