/* Stand-in for the datatransport-cct encoder of k6.TimingEvent under its machine name. */
package k6;

public final class TimingEventEncoder {
    public static final TimingEventEncoder INSTANCE = new TimingEventEncoder();

    private TimingEventEncoder() {
    }
}
