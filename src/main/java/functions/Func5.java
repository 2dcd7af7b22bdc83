package functions;

import kotlin.Function;

import java.io.Serializable;

/** A five-argument function that returns a result. */
public interface Func5 extends Function {

    /**
     * The fifth argument must be Serializable, unlike the first four.
     */
    Object invoke(Object p0, Object p1, Object p2, Object p3, Serializable p4);
}
