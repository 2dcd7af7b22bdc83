/* Stand-in for the datatransport-cct encoder of cct.SessionEvent. */
package cct;

public final class SessionEventEncoder {
    public static final SessionEventEncoder INSTANCE = new SessionEventEncoder();

    private SessionEventEncoder() {
    }
}
