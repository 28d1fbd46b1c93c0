// Stand-in: the Google Play services measurement SDK's undefined script value (here named g_2), which no registry serves under this name.
package com.google.android.gms.internal.measurement;

public class g_2 implements o_2 {
    @Override
    public Boolean zzg() {
        return Boolean.FALSE;
    }
}
