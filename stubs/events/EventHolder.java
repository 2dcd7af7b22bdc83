/*
 * Stand-in for the measurement rule interpreter's event holder (not served under this name).
 */
package events;

public final class EventHolder {
    public Object event;
}
