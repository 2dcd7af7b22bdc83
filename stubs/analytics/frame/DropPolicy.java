/*
 * Stand-in for the Flurry SDK's drop reasons (the SDK is not served); reason is what a dropped
 * frame is reported under.
 */
package analytics.frame;

public enum DropPolicy {
    DO_NOT_DROP("Do not drop"),
    DROP_ERROR_LIMIT("Error limit reached"),
    DROP_OTHER_LIMIT("Event id limit reached"),
    DROP_EMPTY_NAME("Empty event name"),
    DROP_UNMATCHED("Timed event end without start"),
    DROP_EVENT_LIMIT("Event limit reached"),
    DROP_NAME_LIMIT("Event name limit reached"),
    DROP_SIZE_LIMIT("Frame too large"),
    DROP_STANDARD_EVENTS_COUNT_EXCEEDED("Standard events count exceeded"),
    DROP_SESSION_LIMIT("Session limit reached");

    public final String reason;

    DropPolicy(String reason) {
        this.reason = reason;
    }
}
