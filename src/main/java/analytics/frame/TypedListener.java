/*
 * A ValueListener whose type, fixed at construction, decides how each value is cast and which
 * DispatchTask tag is submitted to the owner.
 */
package analytics.frame;

public final class TypedListener implements ValueListener {
	public final int type;
	public final ExecutorOwner owner;

	public TypedListener(ExecutorOwner executorOwner, int type) {
		this.type = type;
		this.owner = executorOwner;
	}

	@Override
	public final void accept(Object o) {
		switch (this.type) {
			case 0: {
				final ConnectionEvent connectionEvent = (ConnectionEvent) o;
				ExecutorOwner executorOwner = this.owner;
				executorOwner.submit(new DispatchTask(this, 10, connectionEvent));
				return;
			}


			// Every type except 0 lands here, where the value must be ResultData and gets tag 11.
			default: {
				final ResultData resultData = (ResultData) o;
				ExecutorOwner executorOwner = this.owner;
				executorOwner.submit(new DispatchTask(this, 11, resultData));
				return;
			}


		}
	}
}
