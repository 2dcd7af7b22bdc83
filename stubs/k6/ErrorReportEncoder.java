/* Stand-in for the datatransport-cct encoder of k6.ErrorReport under its machine name. */
package k6;

public final class ErrorReportEncoder {
    public static final ErrorReportEncoder INSTANCE = new ErrorReportEncoder();

    private ErrorReportEncoder() {
    }
}
