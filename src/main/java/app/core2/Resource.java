/*
 * Immutable holder that pairs a status with optional data and an optional message. Equality and
 * hashing cover all three fields. Static factories build the usual states: success and loading
 * carry no message, and error requires one.
 */
package app.core2;

import kotlin.jvm.internal.Intrinsics;

public final class Resource<T> {
    public final ResourceStatus status;
    public final T data;
    public final String message;

    /**
     * Only status must be non-null; data and message may both be null.
     */
    public Resource(ResourceStatus status, T data, String message) {
        Intrinsics.checkNotNullParameter(status, "status");
        this.status = status;
        this.data = data;
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Resource)) {
            return false;
        }
        var resource = (Resource<?>) other;
        // Status values are compared by reference.
        if (status != resource.status) {
            return false;
        }
        if (!Intrinsics.areEqual(data, resource.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(message, resource.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        var result = status.hashCode();
        // Combines the three field hashes with the usual multiplier 31, counting null fields as 0.
        result = 31 * result + (data == null ? 0 : data.hashCode());
        result = 31 * result + (message != null ? message.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "Resource(status=" + status + ", data=" + data + ", message=" + message + ')';
    }

    public static final ResourceCompanion Companion = new ResourceCompanion();

    public static <T> Resource<T> success(T data) {
        return ResourceCompanion.success(data);
    }

    /**
     * Delegates to the companion, which throws when msg is null.
     */
    public static <T> Resource<T> error(T data, String msg) {
        return ResourceCompanion.error(data, msg);
    }

    public static <T> Resource<T> loading(T data) {
        // Loading keeps any data passed in, such as a cached value, and has no message.
        return new Resource<>(ResourceStatus.LOADING, data, null);
    }
}
