/*
 * Runnable that sends one payload, an EventData or a ConditionalUserProperty, to the connected
 * MeasurementService through MeasurementServiceClient.send. Which constructor built the task
 * decides the kind. With no binder, the payload is dropped and an error is logged; after a send,
 * the client's idle timer is reset. omitPayload makes the task send null in place of the payload
 * while still passing appInfo.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;

public final class EventDispatchTask implements Runnable {
    /**
     * 0 for an EventData payload, 1 for a ConditionalUserProperty; set only by the constructors.
     */
    public final int kind;
    public final MeasurementServiceClient service;
    public final AppInfo appInfo;
    public final boolean omitPayload;
    public final com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable payload;
    public final Object extra;

    /* constructor for ConditionalUserProperty */
    public EventDispatchTask(MeasurementServiceClient service,  AppInfo appInfo,
        boolean omitPayload,  ConditionalUserProperty eventSourceParcel,
         ConditionalUserProperty eventDestinationParcel) {
        this.kind = 1;
        this.appInfo = appInfo;
        this.omitPayload = omitPayload;
        this.payload = (com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable) eventSourceParcel;
        this.extra = eventDestinationParcel;
        this.service = service;
    }


	/* constructor for EventData */
    public EventDispatchTask(MeasurementServiceClient service, AppInfo appInfo,
        boolean omitPayload,  EventData eventSourceParcel,
         String eventDestinationParcel) {
        this.kind = 0;
        this.appInfo = appInfo;
        this.omitPayload = omitPayload;
        this.payload = (com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable) eventSourceParcel;
        this.extra = eventDestinationParcel;
        this.service = service;
    }

    @Override
    public final void run() {
        int kind = this.kind;

        EventData eventData;
        ConditionalUserProperty conditionalUserProperty;
 
		switch (kind) {
            case 0: {
                // The binder is read once into a local, so the null check and the send use the
                // same reference even if the client's field changes meanwhile.
                MeasurementService binder = this.service.binder;
                if (binder == null) {
                    this.service.logger().errorLog.message("Discarding data. Failed to send event to service");
                }
                else {
                    // appInfo is required only on the connected path, where null throws; a
                    // disconnected run never checks it.
                    Preconditions.checkNotNull(this.appInfo);
                    eventData = null;
                    if (!omitPayload) {
                        eventData = (EventData) this.payload;
                    }
               
                    this.service.send(binder,  eventData, this.appInfo);
              
                    // Runs only after a send on the connected path; the discard path leaves the
                    // timer alone.
                    this.service.resetIdleTimer();
                }
           
                return;
            }
 
            case 1: {
                MeasurementService binder = this.service.binder;
                if (binder == null) {
                    this.service.logger().errorLog.message("Discarding data. Failed to send conditional user property to service");
                }
                else {
                    Preconditions.checkNotNull(this.appInfo);

                    conditionalUserProperty = null;
                    if (!omitPayload) {
                        conditionalUserProperty = (ConditionalUserProperty) this.payload;
                    }

                    this.service.send(binder, conditionalUserProperty, this.appInfo);

                    this.service.resetIdleTimer();
                }

                return;
            }

        }
    }
}
