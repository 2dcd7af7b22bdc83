/* Stand-in for the generated implementation of k6.TimingEvent (type only). */
package k6;

public final class TimingEventAlt extends TimingEvent {
}
