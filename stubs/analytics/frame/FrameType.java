/*
 * Stand-in for the Flurry SDK's frame types (the SDK is not served). The ordinal is the kind a
 * UserAttribute wrapper is built with.
 */
package analytics.frame;

public enum FrameType {
    ANALYTICS_EVENT,
    EVENT_COUNT,
    ANALYTICS_ERROR,
    FLUSH_FRAME,
    ERROR_COUNT,
    SESSION_ID,
    PROVIDER_STATE
}
