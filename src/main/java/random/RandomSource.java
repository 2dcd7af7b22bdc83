/*
 * Base type for every source that hands out a Random.
 */
package random;

import java.util.Random;

public abstract class RandomSource extends RandomFactory {
    public abstract Random getRandom();
}
