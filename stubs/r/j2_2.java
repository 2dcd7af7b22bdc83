/*
 * Stand-in for Compose foundation's rememberScrollState initializer lambda (r.j2_2): builds the
 * ScrollState at the given initial position.
 */
package r;

import androidx.compose.foundation.ScrollState;

import kotlin.jvm.functions.Function0;

public final class j2_2 implements Function0<ScrollState> {
    private final int initial;

    public j2_2(int initial) {
        this.initial = initial;
    }

    @Override
    public ScrollState invoke() {
        return new ScrollState(initial);
    }
}
