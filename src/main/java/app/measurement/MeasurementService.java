/*
 * Declares the calls a client can make on the remote measurement service through binder, each of
 * which may throw RemoteException when the cross-process call fails. MeasurementServiceProxy
 * implements it by writing the arguments into a parcel. The list-returning methods use raw List,
 * so the element type has to be read from the proxy's decoding.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * Binder interface of the measurement service.
 */
public interface MeasurementService extends IInterface {

    void clearData(AppInfo appInfo) throws RemoteException;

    /**
     * Elements are ConditionalUserProperty objects.
     */
    List getConditionalUserProperties(String str, String str2, String str3) throws RemoteException;

    void setConditionalUserProperty(ConditionalUserProperty conditionalUserProperty, AppInfo appInfo) throws RemoteException;

    /**
     * Elements are EventParcel objects.
     */
    List getUserPropertiesForBundle(Bundle bundle, AppInfo appInfo) throws RemoteException;

    void logEvent(Bundle bundle, AppInfo appInfo) throws RemoteException;

    void setConsent(AppInfo appInfo) throws RemoteException;

    void startSession(AppInfo appInfo) throws RemoteException;

    void setUserProperty(UserAttribute userAttribute, AppInfo appInfo) throws RemoteException;

    /**
     * Elements are UserAttribute objects, as they also are for getUserPropertiesFiltered.
     */
    List getUserProperties(String str, String str2, String str3, boolean z) throws RemoteException;

    List getConditionalUserPropertiesForApp(String str, String str2, AppInfo appInfo) throws RemoteException;

    void endSession(AppInfo appInfo) throws RemoteException;

    List getUserPropertiesFiltered(String str, String str2, boolean z, AppInfo appInfo) throws RemoteException;

    AppMetadata getAppMetadata(AppInfo appInfo) throws RemoteException;

    void storeEvent(EventData eventData, AppInfo appInfo) throws RemoteException;

    void uploadBatches(AppInfo appInfo) throws RemoteException;

    /**
     * Returns raw bytes rather than a parcelable object.
     */
    byte[] packageEvent(EventData eventData, String str) throws RemoteException;

    String getAppInstanceId(AppInfo appInfo) throws RemoteException;

    void disconnect(AppInfo appInfo) throws RemoteException;

    void recordEventLog(long j, String str, String str2, String str3) throws RemoteException;
}
