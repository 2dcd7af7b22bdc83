/*
 * Stand-in for a holder R8 merged under an AppCompat name (not served under this name): seven
 * slots, filled as Firebase Installations' entry builder (a id, b status, c auth token, d refresh
 * token, e expiry, f creation time, g error) or read as a seven-slot tuple.
 */
package androidx.appcompat.widget;

import installations.InstallationEntry;
import installations.RegistrationStatus;

public final class b4_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;

    public void l(RegistrationStatus status) {
        this.b = status;
    }

    public InstallationEntry g() {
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
