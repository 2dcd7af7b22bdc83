package functions;

import kotlin.Function;

/** A four-argument function that returns a result. */
public interface Func4 extends Function {

    /**
     * Takes four untyped arguments and returns an untyped result.
     */
    Object invoke(Object p0, Object p1, Object p2, Object p3);
}
