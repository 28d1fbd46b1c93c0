// Stand-in: a cryptography library's keyset info builder, which no registry serves under this name: the entries
// (null once built), the annotations and the primary key id; build() builds.
package crypto;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.android.gms.internal.ads.ji2;
import com.google.android.gms.internal.ads.ki2;

public class KeysetInfoBuilder {
    public Object entries = new ArrayList<ji2>();
    public Object annotations;
    public Integer primaryKeyId;

    @SuppressWarnings("unchecked")
    public ki2 build() throws GeneralSecurityException {
        if (entries == null) {
            throw new IllegalStateException("cannot call build() twice");
        }
        List<ji2> list = (List<ji2>) entries;
        if (primaryKeyId != null) {
            boolean found = false;
            for (ji2 entry : list) {
                found |= entry.keyId == primaryKeyId;
            }
            if (!found) {
                throw new GeneralSecurityException("primary key ID is not present in entries");
            }
        }
        ki2 info = new ki2(annotations, Collections.unmodifiableList(list), primaryKeyId);
        entries = null;
        return info;
    }
}
