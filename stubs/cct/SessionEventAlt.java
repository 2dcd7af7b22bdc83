/* Stand-in for the generated implementation of cct.SessionEvent (type only). */
package cct;

public final class SessionEventAlt extends SessionEvent {
}
