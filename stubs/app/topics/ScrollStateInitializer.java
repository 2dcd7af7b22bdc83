/*
 * Stand-in for Compose foundation's rememberScrollState initializer lambda: builds the ScrollState
 * at the given initial position.
 */
package app.topics;

import androidx.compose.foundation.ScrollState;

import kotlin.jvm.functions.Function0;

public final class ScrollStateInitializer implements Function0<ScrollState> {
    private final int initial;

    public ScrollStateInitializer(int initial) {
        this.initial = initial;
    }

    @Override
    public ScrollState invoke() {
        return new ScrollState(initial);
    }
}
