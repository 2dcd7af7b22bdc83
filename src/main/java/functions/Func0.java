package functions;

import function.Function;

/**
 * A function type that declares no method of its own here.
 */
public interface Func0 extends Function {}
