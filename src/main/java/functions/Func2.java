package functions;

import kotlin.jvm.functions.Function2;

/** A two-argument function that returns a result. */
public interface Func2 extends Function2<Object, Object, Object> {

    /**
     * Takes two untyped arguments and returns an untyped result.
     */
    Object invoke(Object p0, Object p1);
}
