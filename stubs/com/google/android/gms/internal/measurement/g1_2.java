// Stand-in: the Google Play services measurement SDK's queued task to clear a conditional user property (here named g1_2), which no registry serves;
// with nothing measured it does nothing.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class g1_2 implements Runnable {
    public g1_2(m2_2 measurement, String origin, String name, Bundle params) {
    }

    @Override
    public void run() {
    }
}
