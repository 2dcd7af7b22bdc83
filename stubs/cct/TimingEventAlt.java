/* Stand-in for the generated implementation of cct.TimingEvent (type only). */
package cct;

public final class TimingEventAlt extends TimingEvent {
}
