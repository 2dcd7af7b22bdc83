package functions;

import function.Function;

/** A two-argument function that returns a result. */
public interface Func2 extends Function {

    /**
     * Takes two untyped arguments and returns an untyped result.
     */
    Object invoke(Object p0, Object p1);
}
