// Stand-in: a cryptography library's keyset entry (here named zb2), which no registry serves under this name: the
// output prefix d, the key id e, the type URL f and the status h (2 unknown, 3 enabled, 4 disabled, 5
// destroyed).
package com.google.android.gms.internal.ads;

public class zb2 {
    public final Enum<?> d;
    public final int e;
    public final String f;
    public final int h;

    public zb2(Enum<?> prefix, int keyId, String typeUrl, int status) {
        this.d = prefix;
        this.e = keyId;
        this.f = typeUrl;
        this.h = status;
    }
}
