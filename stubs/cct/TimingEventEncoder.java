/* Stand-in for the datatransport-cct encoder of cct.TimingEvent. */
package cct;

public final class TimingEventEncoder {
    public static final TimingEventEncoder INSTANCE = new TimingEventEncoder();

    private TimingEventEncoder() {
    }
}
