/* Stand-in for the datatransport-cct encoder of k6.SessionEvent under its machine name. */
package k6;

public final class SessionEventEncoder {
    public static final SessionEventEncoder INSTANCE = new SessionEventEncoder();

    private SessionEventEncoder() {
    }
}
