/*
 * Stand-in for the Flurry SDK's event frame wrapper (the SDK is not served); counter numbers the
 * events of the process.
 */
package analytics.frame;

import java.util.concurrent.atomic.AtomicInteger;

public final class MeasurementCallback extends BaseEvent {
    public static final AtomicInteger counter = new AtomicInteger(0);

    public MeasurementCallback(LoggedEvent event) {
        super(event);
    }

    @Override
    public FrameType toPayload() {
        return FrameType.ANALYTICS_EVENT;
    }
}
