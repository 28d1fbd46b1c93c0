// Stand-in: the Kotlin runtime's collection cast check under the obfuscated name gj.f0_2, which no registry
// serves under this name; `a` hands on to TypeIntrinsics.asMutableCollection.
package gj;

import java.util.Collection;
import kotlin.jvm.internal.TypeIntrinsics;

public final class f0_2 {
    private f0_2() {
    }

    public static Collection<Object> a(Object collection) {
        return TypeIntrinsics.asMutableCollection(collection);
    }
}
