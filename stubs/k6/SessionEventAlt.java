/* Stand-in for the generated implementation of k6.SessionEvent (type only). */
package k6;

public final class SessionEventAlt extends SessionEvent {
}
