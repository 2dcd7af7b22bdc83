/*
 * Stand-in for a ThreadLocal class that R8 merged (Kotlin's FallbackThreadLocalRandom among them):
 * each thread gets its own java.util.Random.
 */
package random;

import java.util.Random;

public final class RandomThreadLocal extends ThreadLocal<Object> {
    public final int kind;

    public RandomThreadLocal(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        return new Random();
    }
}
