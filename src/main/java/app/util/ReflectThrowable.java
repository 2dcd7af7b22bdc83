/*
 * Looks up Throwable's public addSuppressed(Throwable) by reflection once, when the class loads,
 * and keeps it in a static field for callers to invoke.
 */
package app.util;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

public abstract class ReflectThrowable {
    // Throwable.addSuppressed(Throwable), or null when the runtime has none.
    public static final Method addSuppressed;

    static {
        // getMethods lists public methods, inherited ones included, in no fixed order.
        Method[] methods = Throwable.class.getMethods();
        Intrinsics.checkNotNull(methods);
        Method found = null;
        for (Method candidate : methods) {
            boolean matches;
            if (Intrinsics.areEqual(candidate.getName(), "addSuppressed")) {
                Class[] parameterTypes = candidate.getParameterTypes();
                Intrinsics.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
                Class parameterType = null;
                // Only an overload with exactly one parameter of type Throwable matches; any other
                // parameter list leaves parameterType null or of another class.
                if (parameterTypes.length == 1) {
                    parameterType = parameterTypes[0];
                }
                matches = Intrinsics.areEqual(parameterType, Throwable.class);
            } else {
                matches = false;
            }
            if (matches) {
                found = candidate;
                // The first match ends the loop.
                break;
            }
        }
        addSuppressed = found;
        // Scans for getSuppressed; the result is not kept.
        int index = 0;
        while (index < methods.length && !Intrinsics.areEqual(methods[index].getName(), "getSuppressed")) {
            index++;
        }
    }
}
