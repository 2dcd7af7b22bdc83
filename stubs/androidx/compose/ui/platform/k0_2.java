/*
 * Stand-in for a ThreadLocal class that R8 merged (Kotlin's FallbackThreadLocalRandom among them):
 * each thread gets its own java.util.Random.
 */
package androidx.compose.ui.platform;

import java.util.Random;

public final class k0_2 extends ThreadLocal<Object> {
    public final int kind;

    public k0_2(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        return new Random();
    }
}
