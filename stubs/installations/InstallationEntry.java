/*
 * Stand-in for Firebase Installations' persisted entry (not served under this name; the app's merged
 * classes only name it). Members: only those called.
 */
package installations;

public final class InstallationEntry {
    public static final int DEFAULT_VALUE = 0;
    public String firebaseInstallationId;
    public RegistrationStatus registrationStatus;
    public String authToken;
    public String refreshToken;
    public long tokenCreationEpochInSecs;
    public long expiresInSecs;
    public String fisError;
}
