// Stand-in: the Google Play services measurement SDK's script callable (here named n_2), which no registry serves under this name;
// a(scope, args) calls it.
package com.google.android.gms.internal.measurement;

import java.util.List;

public interface n_2 {
    o_2 a(b4_2 scope, List<o_2> args);
}
