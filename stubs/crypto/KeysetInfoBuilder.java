// Stand-in: a cryptography library's keyset info builder, which no registry serves under this name: the entries a
// (null once built), the annotations b and the primary key id c; a() builds.
package crypto;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.android.gms.internal.ads.ji2;
import com.google.android.gms.internal.ads.ki2;

public class KeysetInfoBuilder {
    public Object a = new ArrayList<ji2>();
    public Object b;
    public Integer c;

    @SuppressWarnings("unchecked")
    public ki2 a() throws GeneralSecurityException {
        if (a == null) {
            throw new IllegalStateException("cannot call build() twice");
        }
        List<ji2> entries = (List<ji2>) a;
        if (c != null) {
            boolean found = false;
            for (ji2 entry : entries) {
                found |= entry.keyId == c;
            }
            if (!found) {
                throw new GeneralSecurityException("primary key ID is not present in entries");
            }
        }
        ki2 info = new ki2(b, Collections.unmodifiableList(entries), c);
        a = null;
        return info;
    }
}
