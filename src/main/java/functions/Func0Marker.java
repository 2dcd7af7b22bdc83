/*
 * Extends Kotlin's base Function marker interface and declares no invoke method.
 */
package functions;

import kotlin.Function;

public interface Func0Marker extends Function {}
