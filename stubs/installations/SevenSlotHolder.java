/*
 * Stand-in for a holder of seven slots that library pieces share (not served): filled as Firebase
 * Installations' entry builder (a id, b status, c auth token, d refresh token, e expiry, f creation
 * time, g error), or read as a seven-slot tuple (the Glide engine job factory's parts).
 */
package installations;

public final class SevenSlotHolder {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;

    public void setRegistrationStatus(RegistrationStatus status) {
        this.b = status;
    }

    public InstallationEntry buildEntry() {
        InstallationEntry entry = new InstallationEntry();
        entry.firebaseInstallationId = (String) a;
        entry.registrationStatus = (RegistrationStatus) b;
        entry.authToken = (String) c;
        entry.refreshToken = (String) d;
        entry.expiresInSecs = e == null ? 0L : (Long) e;
        entry.tokenCreationEpochInSecs = f == null ? 0L : (Long) f;
        entry.fisError = (String) g;
        return entry;
    }
}
