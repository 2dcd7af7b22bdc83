/* Stand-in for Play services measurement's remote event-listener interface (obfuscated in the library). */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface RemoteEventListener {
    void onEvent(long timestamp, Bundle params, String origin, String name) throws RemoteException;
}
