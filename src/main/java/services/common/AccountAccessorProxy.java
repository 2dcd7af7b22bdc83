/*
 * Wraps a remote binder as a client proxy for the IAccountAccessor interface descriptor.
 */
package services.common;

import android.os.IBinder;

import binder.BinderProxy;

public final class AccountAccessorProxy extends BinderProxy implements AccountAccessor {
    public AccountAccessorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.IAccountAccessor", 1);
    }
}
