/* Stand-in for the generated implementation of k6.LogEvent (type only). */
package k6;

public final class LogEventAlt extends LogEvent {
}
