/*
 * Stand-in for Compose ui's ComposeUiNode companion members under their merged name (j1.a_2): the
 * node constructor and the setters a layout node's updater applies.
 */
package j1;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class a_2 {
    public static final Function0 b = ComposeUiNode.Companion.getConstructor();
    public static final Function2 d = ComposeUiNode.Companion.getSetDensity();
    public static final Function2 e = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 f = ComposeUiNode.Companion.getSetLayoutDirection();
    public static final Function2 g = ComposeUiNode.Companion.getSetViewConfiguration();

    private a_2() {
    }
}
