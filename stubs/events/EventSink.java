/*
 * Stand-in for a measurement flag supplier (not served under this name; the first commit's merged
 * classes only name it). Members: only those called.
 */
package events;

public interface EventSink {
    Object get();
}
