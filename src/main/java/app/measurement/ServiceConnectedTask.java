/*
 * Runnable that records a newly connected MeasurementService binder on the connection's client.
 * Both kinds run the same steps and differ only in the log message and its level.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;

public final class ServiceConnectedTask implements Runnable {
	public final MeasurementService binder;
	public final MeasurementServiceConnection owner;
	public final int kind;

	public ServiceConnectedTask(MeasurementServiceConnection owner,  MeasurementService binder, int onServiceConnected) {
		this.kind = onServiceConnected;
		this.binder = binder;		
		this.owner = owner;
	}
	
	
	@Override
	public void run() {
		switch (kind) {
		case 0:
			
			MeasurementServiceConnection connection = this.owner;
			
			// connecting is cleared under the connection's lock even when the client is already
			// connected. In that case the new binder is ignored and pending work is not run.
			synchronized (connection) {
	 
				connection.connecting = false;
				if (!connection.service.isConnected()) {
					connection.service.logger().infoLog.message("Connected to service");
					connection.service.ensureOnWorker();
					Preconditions.checkNotNull(this.binder);
					// The binder is stored before the idle timer is reset and pending work is
					// processed, so both act on the new connection.
					connection.service.binder = this.binder;
					connection.service.resetIdleTimer();
					connection.service.processPending();
				}
			}
		
		break;
		case 1:
			
			onServiceConnected();
			
		break;
		}
		
	}

	/**
	 * Same sequence as kind 0, but logged at debug level.
	 */
	private void onServiceConnected() {
		MeasurementServiceConnection connection = this.owner;
	 
		synchronized (connection) {
	 
			connection.connecting = false;
			 
			if (!connection.service.isConnected()) {
				connection.service.logger().debugLog.message("Connected to remote service");
				connection.service.ensureOnWorker();
				Preconditions.checkNotNull(this.binder);
				connection.service.binder = this.binder;
				connection.service.resetIdleTimer();
				connection.service.processPending();
			}
	 
		}
 
	}
	
}
