/*
 * Stand-in for a merged Compose saver holder (v.q0_2): `t` is rememberSaveable's default saver.
 */
package v;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;

public final class q0_2 {
    public static final Saver t = SaverKt.autoSaver();

    private q0_2() {
    }
}
