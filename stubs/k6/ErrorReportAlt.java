/* Stand-in for the generated implementation of k6.ErrorReport (type only). */
package k6;

public final class ErrorReportAlt extends ErrorReport {
}
