/*
 * Runnable that performs one of two delayed actions on its owner, picked by kind: 0 passes the
 * delay to a DelayedComponent, and 1 reports it to the host's tracker and clears pendingTask.
 */
package app.measurement;

public final class DelayedCallback implements Runnable {
	public final BaseComponent owner;
	public final int kind;
	public final long delay;

	public DelayedCallback(BaseComponent owner, long delay, int onSuspected) {
		this.kind = onSuspected;
		this.delay = delay;
		this.owner = owner;
	}

	@Override
	public void run() {
 
		// The owner must be the subclass that matches kind, or the cast throws ClassCastException;
		// any other kind does nothing.
		switch (kind) {
		case 0:
 
			((DelayedComponent)owner).onDelay(delay);
		
		break;
		case 1:
			
			ScheduledComponent scheduled = (ScheduledComponent)owner;
	 
			((AppMeasurement)scheduled.host).tracker().onDelayElapsed(delay);
			
			scheduled.pendingTask = null;
			
		break;
		}
		
	}
}
