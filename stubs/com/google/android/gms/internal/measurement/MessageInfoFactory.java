/* Stand-in for protobuf's MessageInfoFactory as Play services measurement shades it (obfuscated in the library). */
package com.google.android.gms.internal.measurement;

public interface MessageInfoFactory {
    MessageInfo messageInfoFor(Class messageType);

    boolean isSupported(Class messageType);
}
