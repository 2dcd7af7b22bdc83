/* Stand-in for Kotlin's Random.Default under the name random.RandomFactory holds it: the shared instance. */
package random;

public final class RandomInstance extends RandomFactory {
}
