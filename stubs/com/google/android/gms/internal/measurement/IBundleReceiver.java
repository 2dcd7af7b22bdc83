/* Stand-in for Play services measurement's result-receiver interface (obfuscated in the library): takes one result Bundle. */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface IBundleReceiver {
    void receive(Bundle result) throws RemoteException;
}
