/*
 * Log record for an error. It carries the throwable on top of the ids, timing and device data
 * handled by LogEvent, and reports its type as Error. Its message comes from
 * ThrowableMessageProvider through a lazy delegate, so it is computed on the first read and reused
 * after that.
 */
package no.pririno.newsapp.api.logging;

import kotlin.Lazy;

import base.SynchronizedLazyImpl;

import java.util.Objects;

import no.pririno.newsapp.device.DeviceInfo;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ErrorEvent extends LogEvent {
    private final Throwable throwable;
    private final Lazy messageDelegate = new SynchronizedLazyImpl(new ThrowableMessageProvider(this));

    public ErrorEvent(String id, String instanceId, Throwable throwable, long timestamp, long sessionTime, DeviceInfo deviceInfo, LogExtras extras) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(instanceId, "instanceId");
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        Intrinsics.checkNotNullParameter(deviceInfo, "deviceInfo");
        // Extras may be null; the parent then builds its data map from device info alone.
        super(id, instanceId, timestamp, sessionTime, deviceInfo, extras);
        this.throwable = throwable;
    }

    /**
     * Kotlin default-argument constructor: bit 64 of the mask stands for the seventh parameter,
     * extras, and marks it as omitted, so null is passed on. For example, mask 64 gives null
     * extras and mask 0 keeps the given ones.
     */
    public ErrorEvent(String id, String instanceId, Throwable throwable, long timestamp, long sessionTime, DeviceInfo deviceInfo, LogExtras extras, int mask, DefaultConstructorMarker marker) {
        this(id, instanceId, throwable, timestamp, sessionTime, deviceInfo, (mask & 64) != 0 ? null : extras);
    }

    /**
     * Returns the throwable's message, or "none" when it has no message; the provider runs only on
     * the first call.
     */
    public final String getMessage() {
        return (String) this.messageDelegate.getValue();
    }

    public final Throwable getThrowable() {
        return this.throwable;
    }

    @Override
    public LogType getType() {
        return LogType.Error;
    }

    @Override
    public String toString() {
        // Puts the throwable in front of the parent's type and data text.
        return "throwable=" + Objects.toString(this.throwable) + ", " + super.toString();
    }
}
