/*
 * Factories for success and error Resource values.
 */
package app.core2;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceCompanion {
    public static <T> Resource<T> success(T data) {
        return new Resource<>(ResourceStatus.SUCCESS, data, null);
    }

    public static <T> Resource<T> error(T data, String msg) {
        // An error must carry a message; a null msg throws before anything is built.
        Intrinsics.checkNotNullParameter(msg, "msg");
        return new Resource<>(ResourceStatus.ERROR, data, msg);
    }
}
