/* Stand-in for protobuf's MessageInfoFactory as Play services measurement shades it (obfuscated in the library). */
package com.google.android.gms.internal.measurement;

public interface r6_2 {
    s6_2 h(Class messageType);

    boolean l(Class messageType);
}
