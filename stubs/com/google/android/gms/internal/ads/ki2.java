// Stand-in: a cryptography library's keyset info for monitoring (here named ki2), which no registry serves under this
// name: the annotations, the entries and the primary key id.
package com.google.android.gms.internal.ads;

import java.util.List;

public class ki2 {
    public final Object annotations;
    public final List<ji2> entries;
    public final Integer primaryKeyId;

    public ki2(Object annotations, List<ji2> entries, Integer primaryKeyId) {
        this.annotations = annotations;
        this.entries = entries;
        this.primaryKeyId = primaryKeyId;
    }
}
