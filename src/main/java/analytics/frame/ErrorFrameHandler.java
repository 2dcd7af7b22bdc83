/*
 * A ParentedTask that handles each event by submitting a DispatchTask that carries the event with
 * tag 16.
 */
package analytics.frame;

public final class ErrorFrameHandler extends ParentedTask {

	public ErrorFrameHandler(ParentedTask parent) {
		super(parent);
	}

	@Override
	public final void handle(BaseEvent baseEvent) {
		this.submit(new DispatchTask(this, 16, baseEvent));
	}
}
