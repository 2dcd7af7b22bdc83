/*
 * Stand-in for the measurement's shaded protobuf CodedOutputStream.ArrayEncoder (Play services measurement's obfuscated internals, not served).
 */
package com.google.android.gms.internal.measurement;

public final class ArrayEncoder {
    public final byte[] buffer;
    public final int limit;
    public int position;

    public ArrayEncoder(byte[] buffer, int limit) {
        this.buffer = buffer;
        this.limit = limit;
    }
}
