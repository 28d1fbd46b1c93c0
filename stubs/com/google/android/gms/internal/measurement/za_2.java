// Stand-in: the Google Play services measurement SDK's flags (here named za_2), which no registry
// serves under this name; zzb() gives one flag.
package com.google.android.gms.internal.measurement;

public interface za_2 {
    boolean zzb();
}
