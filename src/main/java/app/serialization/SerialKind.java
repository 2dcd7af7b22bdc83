/*
 * Kind markers whose toString is the runtime class's simple name and whose hashCode hashes that
 * name. Instances of one class therefore hash alike.
 */
package app.serialization;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public abstract class SerialKind {

    @Override
    public final int hashCode() {
        return toString().hashCode();
    }

    @Override
    public final String toString() {
        String b = Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
        Intrinsics.checkNotNull(b);
        return b;
    }
}
