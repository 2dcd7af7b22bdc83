/*
 * Runnable for two disconnect paths, picked by kind: 0 drops the binder and processes pending
 * work, and 1 drops it after ensureOnWorker and then reconnects.
 */
package app.measurement;

import android.content.ComponentName;

public final class ServiceDisconnectTask implements Runnable {
	public final MeasurementServiceConnection owner;
	public final int kind;

	public ServiceDisconnectTask(MeasurementServiceConnection owner, int onServiceDisconnected) {
		kind = onServiceDisconnected;
		this.owner = owner;
	}

	/**
	 * Clears the binder and calls processPending whether or not a binder was set.
	 */
	private void onServiceDisconnected() {
 
		MeasurementServiceClient service = owner.service;
	 
		service.binder = null;
	 
		service.processPending();
	
	}
	
	/**
	 * Does nothing when the binder is already null, so repeated runs trigger only one reconnect;
	 * the ComponentName is used only for the log line.
	 */
	private void onUnbind() {
		
		MeasurementServiceClient service = owner.service;
 
		ComponentName name = new ComponentName(owner.service.getContext(), "com.google.android.gms.measurement.AppMeasurementService");
	 
		service.ensureOnWorker();
	 
		if (service.binder != null) {
			service.binder = null;
	 
				service.logger().infoLog.messageWithArg(name, "Disconnected from device MeasurementService");
				service.ensureOnWorker();
				service.reconnect();
		}
	}

	
	@Override
	public void run() {
		 
		switch(kind) {
		case 0:
			
			onServiceDisconnected();
			
		break;
		case 1:
			
			onUnbind();
			
		break;
		
		}
		
	}

}
