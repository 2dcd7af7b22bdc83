/* Stand-in for the datatransport-cct encoder of k6.LogEvent under its machine name. */
package k6;

public final class LogEventEncoder {
    public static final LogEventEncoder INSTANCE = new LogEventEncoder();

    private LogEventEncoder() {
    }
}
