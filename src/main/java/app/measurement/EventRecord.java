/*
 * Event record identified by origin, name and timestamp; only active can change. The
 * three-argument constructor sets timedOut to false and timeToLive to 0, and both constructors
 * start active as false.
 */
package app.measurement;

public final class EventRecord {
    public final String origin;
    public final String name;
    public final long timestamp;
    public boolean active;
    public final boolean timedOut;
    public final long timeToLive;

    public EventRecord(long timestamp, String origin, String name) {
        this(origin, name, timestamp, false, 0);
    }

    public EventRecord(String origin, String name, long timestamp, boolean timedOut, long timeToLive) {
        this.origin = origin;
        this.name = name;
        this.timestamp = timestamp;
        this.active = false;
        this.timedOut = timedOut;
        this.timeToLive = timeToLive;
    }
}
