/*
 * Stand-in for the Flurry SDK's app state (the SDK is not served).
 */
package analytics.frame;

public enum AppState {
    UNKNOWN,
    FOREGROUND,
    BACKGROUND
}
