/*
 * Runnable that asks the connected MeasurementService for user properties and publishes the list
 * through a shared AtomicReference. It then notifies a thread waiting on that reference. All work
 * happens while holding the reference's monitor, so a waiter that synchronizes on it sees the
 * result once it wakes.
 */
package app.measurement;

import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class UserPropertiesFetcher implements Runnable {
	public final MeasurementServiceClient service;
	/**
	 * Shared with the caller; it receives either the service's list or an empty list.
	 */
	public final AtomicReference resultHolder;
	public final String appId;
	public final String origin;
	public final String name;
	public final AppInfo appInfo;
	public final boolean includeInternal;

	public UserPropertiesFetcher(MeasurementServiceClient service, AtomicReference  resultHolder, String origin, String name, AppInfo appInfo, boolean includeInternal) {
		this.resultHolder = resultHolder;
		this.appId = null;
		this.origin = origin;
		this.name = name;
		this.appInfo = appInfo;
		this.includeInternal = includeInternal;
		this.service = service;
	}

	@Override
	public final void run() {
		AtomicReference atomicReference = this.resultHolder;
		synchronized (atomicReference) {
			 
			try {
				MeasurementService binder = this.service.binder;
				if (binder == null) {
					this.service.logger().errorLog.messageWithArgs("(legacy) Failed to get user properties; not connected to service", Logger.safeId(this.appId), this.origin, this.name);
					 
					this.resultHolder.set(Collections.emptyList());
				 
				} 
				else 
				{
					// Without an appId, the query is filtered by appInfo, which must then be
					// non-null; otherwise the appId form is used.
					if (TextUtils.isEmpty(this.appId) ) {
 
						Preconditions.checkNotNull(this.appInfo);
						 
						this.resultHolder.set(binder.getUserPropertiesFiltered(this.origin, this.name, this.includeInternal, this.appInfo));
					}
					else {
						this.resultHolder.set(binder.getUserProperties(this.appId, this.origin, this.name, this.includeInternal));
					}
					this.service.resetIdleTimer();
				}
			}
			catch (RemoteException e) {
				// A RemoteException yields an empty list rather than leaving the holder unset.
				this.service.logger().errorLog.messageWithArgs("(legacy) Failed to get user properties; remote exception", Logger.safeId(this.appId), this.origin, e);
				this.resultHolder.set(Collections.emptyList());
			}
			 
			finally {
			
			// Placed in finally so the waiter is woken on every path, including exceptions other
			// than RemoteException, which still propagate afterwards. notify is legal here only
			// because the monitor is held.
			this.resultHolder.notify(); 
			}
		}
	}
}
