// Stand-in: a cryptography library's keyset info entry (here named ji2), which no registry serves under this name.
package com.google.android.gms.internal.ads;

public class ji2 {
    public final nb2 status;
    public final int keyId;
    public final String keyType;
    public final String prefix;

    public ji2(nb2 status, int keyId, String keyType, String prefix) {
        this.status = status;
        this.keyId = keyId;
        this.keyType = keyType;
        this.prefix = prefix;
    }
}
