/*
 * Stand-in for Tink's shaded protobuf CodedOutputStream.ArrayEncoder (not served under this name; the app's merged
 * classes only name it). Members: only those called.
 */
package com.google.crypto.tink.shaded.protobuf;

public final class ArrayEncoder {
    public final byte[] buffer;
    public final int limit;
    public int position;

    public ArrayEncoder(byte[] buffer, int limit) {
        this.buffer = buffer;
        this.limit = limit;
    }
}
