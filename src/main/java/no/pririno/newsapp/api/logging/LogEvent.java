/*
 * Base log record holding ids, a timestamp, a session time, device info and optional extras, plus
 * a flat string map merged from device info and extras at construction. Subclasses override
 * getType, as ErrorEvent does to report Error.
 */
package no.pririno.newsapp.api.logging;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import no.pririno.newsapp.device.DeviceInfo;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class LogEvent {
    private final DeviceInfo deviceInfo;
    private final Map<String, String> data;
    private final LogExtras extras;
    private final String id;
    private final String instanceId;
    private final long sessionTime;
    private final long timestamp;

    public LogEvent(String id, String instanceId, long timestamp, long sessionTime, DeviceInfo deviceInfo, LogExtras extras) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(instanceId, "instanceId");
        Intrinsics.checkNotNullParameter(deviceInfo, "deviceInfo");
        this.id = id;
        this.instanceId = instanceId;
        this.timestamp = timestamp;
        this.sessionTime = sessionTime;
        this.deviceInfo = deviceInfo;
        this.extras = extras;
        // Insertion-ordered map: device entries go in first, then extras. An extras key equal to a
        // device key overwrites the device value but keeps the device key's position.
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.putAll(deviceInfo.toMap());
        // With null extras, data holds only the device entries.
        if (extras != null) {
            linkedHashMap.putAll(extras.toMap());
        }
        this.data = linkedHashMap;
    }

    /**
     * Kotlin default-argument constructor: bit 32 of the mask marks the sixth parameter, extras,
     * as omitted. For example, mask 32 passes null extras.
     */
    public LogEvent(String id, String instanceId, long timestamp, long sessionTime, DeviceInfo deviceInfo, LogExtras extras, int mask, DefaultConstructorMarker marker) {
        this(id, instanceId, timestamp, sessionTime, deviceInfo, (mask & 32) != 0 ? null : extras);
    }

    /**
     * Returns the map built in the constructor, whose entries were copied in at that time.
     */
    public final Map<String, String> getData() {
        return this.data;
    }

    public final DeviceInfo getDeviceInfo$api_release() {
        return this.deviceInfo;
    }

    public final LogExtras getExtras$api_release() {
        return this.extras;
    }

    public final String getId() {
        return this.id;
    }

    public final String getInstanceId() {
        return this.instanceId;
    }

    public final long getSessionTime() {
        return this.sessionTime;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public LogType getType() {
        return LogType.Event;
    }

    @Override
    public String toString() {
        // Prints only the type and the merged data; ids and times are left out.
        return "type=" + Objects.toString(getType()) + ", data=" + Objects.toString(this.data);
    }
}
