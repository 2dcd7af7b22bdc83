/* Stand-in for the generated implementation of cct.LogEvent (type only). */
package cct;

public final class LogEventAlt extends LogEvent {
}
