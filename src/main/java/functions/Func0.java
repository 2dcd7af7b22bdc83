/*
 * Gives a Java name to Kotlin's zero-argument Function0 type and adds no members.
 */
package functions;

import kotlin.jvm.functions.Function0;

public interface Func0 extends Function0 {}
