package functions;

import kotlin.Function;

/** A three-argument function that returns a result. */
public interface Func3 extends Function {

    /**
     * Takes three untyped arguments and returns an untyped result.
     */
    Object invoke(Object p0, Object p1, Object p2);
}
