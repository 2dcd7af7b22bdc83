/*
 * An event that wraps an ErrorFrame context and always reports its payload type as
 * ANALYTICS_ERROR.
 */
package analytics.frame;

import java.util.concurrent.atomic.AtomicInteger;

public final class AnalyticsErrorFrame extends BaseEvent {
	/**
	 * One counter shared by every instance, starting at zero.
	 */
	public static final AtomicInteger errorCounter = new AtomicInteger(0);

	public AnalyticsErrorFrame(ErrorFrame eventContext) {
		super(eventContext);
	}


	@Override
	public final FrameType toPayload() {
		return FrameType.ANALYTICS_ERROR;
	}
}
