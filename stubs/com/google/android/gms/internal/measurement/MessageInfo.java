/* Stand-in for protobuf's MessageInfo as Play services measurement shades it (type only). */
package com.google.android.gms.internal.measurement;

public interface MessageInfo {
}
