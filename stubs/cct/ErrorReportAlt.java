/* Stand-in for the generated implementation of cct.ErrorReport (type only). */
package cct;

public final class ErrorReportAlt extends ErrorReport {
}
