/*
 * Stand-in for Compose ui's InspectableValueKt under its merged name (u0.m_2): `T` is NoInspectorInfo.
 */
package u0;

import androidx.compose.ui.platform.InspectableValueKt;

import kotlin.jvm.functions.Function1;

public final class m_2 {
    public static final Function1 T = InspectableValueKt.getNoInspectorInfo();

    private m_2() {
    }
}
