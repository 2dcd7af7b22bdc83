/* Stand-in for Play services' IAccountAccessor binder interface (obfuscated in the library); no calls are used. */
package services.common;

import android.os.IInterface;

public interface AccountAccessor extends IInterface {
}
