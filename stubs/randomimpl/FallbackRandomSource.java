/* Stand-in for Kotlin's platform random on newer Android and plain JVMs: the calling thread's ThreadLocalRandom. */
package randomimpl;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import random.RandomSource;

public final class FallbackRandomSource extends RandomSource {
    @Override
    public Random getRandom() {
        return ThreadLocalRandom.current();
    }
}
