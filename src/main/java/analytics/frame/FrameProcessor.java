/*
 * A ParentedTask that sets up five limit rules at construction and handles each event by
 * submitting a DispatchTask with tag 17. dropFrame builds drop attributes from a rule result's
 * DropPolicy and the event's frame type. isSessionFinalizedFlush recognises flush frames whose
 * reason is Session Finalized.
 */
package analytics.frame;

import java.util.ArrayList;
import java.util.HashMap;

public final class FrameProcessor extends ParentedTask {
	public static final int FLAG_NONE;
	public final HashMap pendingEvents = new HashMap();
	public final ArrayList handlers = new ArrayList();

	static {
		FLAG_NONE = 0;
	}

	public FrameProcessor(ParentedTask parent) {
		super(parent);
		// The handlers list keeps the rules in this insertion order.
		this.handlers.add(new EventLimitRule());
		this.handlers.add(new ErrorLimitRule());
		this.handlers.add(new SizeLimiter());
		this.handlers.add(new RateLimiter());
		this.handlers.add(new SessionLimiter());
	}

	public static void dropFrame(RuleResult dropFrame, final BaseEvent baseEvent) {
		baseEvent.toPayload();
		// An event dropped because the standard event count was exceeded stops here, before any
		// attributes are built.
		if (((DropPolicy) dropFrame.payload).equals(DropPolicy.DROP_STANDARD_EVENTS_COUNT_EXCEEDED)) {
			return;
		}
		final HashMap<String, String> hashMap = new HashMap<String, String>();
		hashMap.put("fl.drop.reason", ((DropPolicy) dropFrame.payload).reason);
		hashMap.put("fl.drop.frame.type", String.valueOf(baseEvent.toPayload()));
		// Reading the field triggers ErrorReporter's static initialisation.
		int code = ErrorReporter.CODE;
	}

	public static boolean isSessionFinalizedFlush(BaseEvent baseEvent) {
		// The cast is reached only for FLUSH_FRAME events because && short-circuits, so such
		// events must hold a FlushFrame as their json.
		return baseEvent.toPayload().equals(FrameType.FLUSH_FRAME) && ((FlushFrame) baseEvent.json).flushReason.equals("Session Finalized");
	}


	@Override
	public final void handle(BaseEvent baseEvent) {
		this.submit(new DispatchTask(this, 17, baseEvent));
	}
}
