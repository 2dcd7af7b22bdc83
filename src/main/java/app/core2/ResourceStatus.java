package app.core2;

/** The state a Resource reports. */
public enum ResourceStatus {
    SUCCESS,
    ERROR,
    LOADING
}
