// Stand-in: a cryptography library's primitive set (here named cc2), which no registry serves under this name: the
// entries a by prefix, the primary entry c and the annotations d.
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class cc2 {
    public final Map<Object, List<zb2>> a = new HashMap<>();
    public zb2 c;
    public Object d;
}
