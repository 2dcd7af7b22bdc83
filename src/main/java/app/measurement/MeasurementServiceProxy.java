/*
 * Client-side stub that turns each MeasurementService call into a binder transaction on the
 * wrapped IBinder, using the interface descriptor handed to BaseProxy. Every method obtains a
 * parcel, writes its arguments in a fixed order and sends it with a numeric code. Calls without a
 * result use transactAndRecycle. Calls with a result use transactForReply, read the reply parcel
 * and then recycle it. The write order and the codes must match what the receiving side reads, so
 * reordering writes or changing a code still compiles but breaks the call.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.BaseProxy;

import com.google.android.gms.internal.measurement.ParcelCodecs;

import java.util.ArrayList;
import java.util.List;

/**
 * Client-side binder proxy for {@link MeasurementService}.
 */
public final class MeasurementServiceProxy extends BaseProxy implements MeasurementService {
    public MeasurementServiceProxy(IBinder binder) {
        // The descriptor must match the remote interface name for the service to accept these
        // transactions.
        super(binder, "com.google.android.gms.measurement.internal.IMeasurementService", 2);
    }

    @Override
    public final void clearData(AppInfo metadata) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelCodecs.writeParcelable(parcel, metadata);
        transactAndRecycle(parcel, 4);
    }

    @Override
    public final List getConditionalUserProperties(String str, String str2, String str3) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeString(str);
        parcel.writeString(str2);
        parcel.writeString(str3);
        // The three strings go in parameter order, and the reply is decoded as a list of
        // ConditionalUserProperty.
        Parcel parcel1 = transactForReply(parcel, 17);
        ArrayList createTypedArrayList = parcel1.createTypedArrayList(ConditionalUserProperty.CREATOR);
        // The reply is recycled only after the list has been copied out, because a recycled parcel
        // may be reused.
        parcel1.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void setConditionalUserProperty(ConditionalUserProperty userProperty, AppInfo metadata) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelCodecs.writeParcelable(parcel, userProperty);
        ParcelCodecs.writeParcelable(parcel, metadata);
        transactAndRecycle(parcel, 12);
    }

    @Override
    public final List getUserPropertiesForBundle(Bundle bundle, AppInfo metadata) throws RemoteException {
        Parcel parcel = obtainParcel();
        // Metadata is written before the bundle, the reverse of the parameter list, and the
        // receiving side depends on this order.
        ParcelCodecs.writeParcelable(parcel, metadata);
        ParcelCodecs.writeParcelable(parcel, bundle);
        Parcel parcel1 = transactForReply(parcel, 24);
        // Reply items are decoded with EventParcel.CREATOR.
        ArrayList createTypedArrayList = parcel1.createTypedArrayList(EventParcel.CREATOR);
        parcel1.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void setConsent(AppInfo metadata) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelCodecs.writeParcelable(parcel, metadata);
        transactAndRecycle(parcel, 25);
    }

    @Override
    public final void startSession(AppInfo metadata) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelCodecs.writeParcelable(parcel, metadata);
        transactAndRecycle(parcel, 18);
    }

    @Override
    public final void setUserProperty(UserAttribute userAttribute, AppInfo metadata) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelCodecs.writeParcelable(parcel, userAttribute);
        ParcelCodecs.writeParcelable(parcel, metadata);
        transactAndRecycle(parcel, 2);
    }

    @Override
    public final List getUserProperties(String str, String str2, String str3, boolean z) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeString(str);
        parcel.writeString(str2);
        parcel.writeString(str3);
        ClassLoader classLoader = ParcelCodecs.CLASS_LOADER;
        // The boolean travels as an int after the three strings: 1 for true, 0 for false.
        parcel.writeInt(z ? 1 : 0);
        Parcel parcel1 = transactForReply(parcel, 15);
        ArrayList createTypedArrayList = parcel1.createTypedArrayList(UserAttribute.CREATOR);
        parcel1.recycle();
        return createTypedArrayList;
    }

    @Override
    public final List getConditionalUserPropertiesForApp(String str, String str2, AppInfo appInfo) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeString(str);
        parcel.writeString(str2);
        // Here appInfo follows the two strings instead of being the only argument.
        ParcelCodecs.writeParcelable(parcel, appInfo);
        Parcel parcel1 = transactForReply(parcel, 16);
        ArrayList createTypedArrayList = parcel1.createTypedArrayList(ConditionalUserProperty.CREATOR);
        parcel1.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void endSession(AppInfo metadata) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelCodecs.writeParcelable(parcel, metadata);
        transactAndRecycle(parcel, 20);
    }

    @Override
    public final List getUserPropertiesFiltered(String str, String str2, boolean z, AppInfo metadata) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeString(str);
        parcel.writeString(str2);
        ClassLoader classLoader = ParcelCodecs.CLASS_LOADER;
        // Order on the wire is str, str2, the flag, then metadata; for example ("a", "b", true, m)
        // writes "a", "b", 1, m.
        parcel.writeInt(z ? 1 : 0);
        ParcelCodecs.writeParcelable(parcel, metadata);
        Parcel parcel1 = transactForReply(parcel, 14);
        ArrayList createTypedArrayList = parcel1.createTypedArrayList(UserAttribute.CREATOR);
        parcel1.recycle();
        return createTypedArrayList;
    }

    @Override
    public final AppMetadata getAppMetadata(AppInfo metadata) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelCodecs.writeParcelable(parcel, metadata);
        Parcel parcel1 = transactForReply(parcel, 21);
        // The single reply object is built through AppMetadata.CREATOR before the reply parcel is
        // recycled.
        AppMetadata metadata1 = (AppMetadata) ParcelCodecs.createParcelable(parcel1, AppMetadata.CREATOR);
        parcel1.recycle();
        return metadata1;
    }

    @Override
    public final void storeEvent(EventData eventData, AppInfo metadata) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelCodecs.writeParcelable(parcel, eventData);
        ParcelCodecs.writeParcelable(parcel, metadata);
        transactAndRecycle(parcel, 1);
    }

    @Override
    public final void uploadBatches(AppInfo metadata) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelCodecs.writeParcelable(parcel, metadata);
        transactAndRecycle(parcel, 26);
    }

    @Override
    public final byte[] packageEvent(EventData eventData, String str) throws RemoteException {
        Parcel parcel = obtainParcel();
        // The event is written before the string, and the reply is one byte array.
        ParcelCodecs.writeParcelable(parcel, eventData);
        parcel.writeString(str);
        Parcel parcel1 = transactForReply(parcel, 9);
        byte[] createByteArray = parcel1.createByteArray();
        parcel1.recycle();
        return createByteArray;
    }

    @Override
    public final String getAppInstanceId(AppInfo metadata) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelCodecs.writeParcelable(parcel, metadata);
        Parcel parcel1 = transactForReply(parcel, 11);
        // The instance id is read as the reply's first string.
        String readString = parcel1.readString();
        parcel1.recycle();
        return readString;
    }

    @Override
    public final void disconnect(AppInfo metadata) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelCodecs.writeParcelable(parcel, metadata);
        transactAndRecycle(parcel, 6);
    }

    @Override
    public final void recordEventLog(long j, String str, String str2, String str3) throws RemoteException {
        Parcel parcel = obtainParcel();
        // The long comes first, then the three strings in parameter order.
        parcel.writeLong(j);
        parcel.writeString(str);
        parcel.writeString(str2);
        parcel.writeString(str3);
        transactAndRecycle(parcel, 10);
    }

    @Override
    public final void logEvent(Bundle bundle, AppInfo metadata) throws RemoteException {
        Parcel parcel = obtainParcel();
        // Bundle first, then metadata, matching the parameter order, unlike
        // getUserPropertiesForBundle.
        ParcelCodecs.writeParcelable(parcel, bundle);
        ParcelCodecs.writeParcelable(parcel, metadata);
        transactAndRecycle(parcel, 19);
    }
}
