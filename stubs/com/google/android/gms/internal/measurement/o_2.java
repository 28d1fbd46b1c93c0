// Stand-in: the Google Play services measurement SDK's script value (here named o_2), which no registry serves under this name;
// zzg() gives it as a Boolean.
package com.google.android.gms.internal.measurement;

public interface o_2 {
    Boolean zzg();
}
