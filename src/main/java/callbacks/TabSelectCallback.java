package callbacks;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The settings screen's one-argument lambdas; kind 4 selects a tab: it stores the tapped tab
 * in the screen's tab state.
 */
public final class TabSelectCallback extends Lambda<Object> implements Function1<Object, Object> {
    public final MutableState state;
    public final int kind;

    public TabSelectCallback(MutableState state, int kind) {
        super(1);
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object tab) {
        // Writing the state recomposes everything that reads the selected tab.
        state.setValue(tab);
        return Unit.INSTANCE;
    }
}
