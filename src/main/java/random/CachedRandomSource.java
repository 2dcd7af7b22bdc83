/*
 * Returns a Random kept per thread in a RandomThreadLocal, so each calling thread reuses its own
 * instance instead of sharing one.
 */
package random;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

public final class CachedRandomSource extends RandomSource {

    public final RandomThreadLocal randomRef = new RandomThreadLocal(8);

    @Override // random.RandomSource
    public final Random getRandom() {
        Object obj = this.randomRef.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        return (Random) obj;
    }
}
