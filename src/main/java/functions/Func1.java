package functions;

import kotlin.Function;

/** A one-argument function that returns a result. */
public interface Func1 extends Function {

    /**
     * Takes one untyped argument and returns an untyped result.
     */
    Object invoke(Object p0);
}
