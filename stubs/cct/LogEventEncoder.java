/* Stand-in for the datatransport-cct encoder of cct.LogEvent. */
package cct;

public final class LogEventEncoder {
    public static final LogEventEncoder INSTANCE = new LogEventEncoder();

    private LogEventEncoder() {
    }
}
