/* Stand-in for the datatransport-cct encoder of cct.ErrorReport. */
package cct;

public final class ErrorReportEncoder {
    public static final ErrorReportEncoder INSTANCE = new ErrorReportEncoder();

    private ErrorReportEncoder() {
    }
}
