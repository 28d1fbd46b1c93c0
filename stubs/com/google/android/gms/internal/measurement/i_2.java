// Stand-in: the Google Play services measurement SDK's script method (here named i_2), which no registry serves under this name: a
// callable value.
package com.google.android.gms.internal.measurement;

import java.util.List;

public abstract class i_2 implements o_2, n_2 {
    @Override
    public Boolean zzg() {
        return Boolean.TRUE;
    }

    @Override
    public abstract o_2 a(b4_2 scope, List<o_2> args);
}
