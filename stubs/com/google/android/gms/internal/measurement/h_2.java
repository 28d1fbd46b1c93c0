// Stand-in: the Google Play services measurement SDK's script number (here named h_2), which no registry serves under this name.
package com.google.android.gms.internal.measurement;

public class h_2 implements o_2 {
    public final double value;

    public h_2(double value) {
        this.value = value;
    }

    @Override
    public Boolean zzg() {
        return value != 0 && !Double.isNaN(value);
    }
}
