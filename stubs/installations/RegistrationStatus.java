/*
 * Stand-in for Firebase Installations' registration status (not served under this name; the app's merged
 * classes only name it). Members: only those called.
 */
package installations;

public enum RegistrationStatus {
    ATTEMPT_MIGRATION,
    NOT_GENERATED,
    UNREGISTERED,
    REGISTERED,
    REGISTER_ERROR
}
