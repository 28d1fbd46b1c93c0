// Stand-in: a protocol buffer byte string (here named om2), which no registry serves under this name:
// its size k() and the byte h(index).
package com.google.android.gms.internal.ads;

public class om2 {
    private final byte[] bytes;

    public om2(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public int k() {
        return bytes.length;
    }

    public int h(int index) {
        return bytes[index];
    }
}
