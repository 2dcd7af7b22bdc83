package functions;

import kotlin.Function;

/** A six-argument function that returns a result. */
public interface Func6 extends Function {
    /**
     * The sixth argument is typed Integer; the other five are Object.
     */
    Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Integer p5);
}
