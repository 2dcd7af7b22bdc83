package analytics.frame;

import java.util.concurrent.atomic.AtomicInteger;

public final class AnalyticsErrorFrame extends BaseEvent {
	/**
	 * Shared by all instances and never reset here.
	 */
	public static final AtomicInteger errorCounter = new AtomicInteger(0);

	public AnalyticsErrorFrame(EventContext eventContext) {
		super(eventContext);
	}


	@Override
	public final EventType toPayload() {
		// Frames of this class always report the analytics error type.
		return EventType.ANALYTICS_ERROR;
	}
}
