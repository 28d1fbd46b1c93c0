// Stand-in: the Google Play services measurement SDK's queued task to log an event (here named z1_2), which no registry serves;
// with nothing measured it does nothing.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class z1_2 implements Runnable {
    public z1_2(m2_2 measurement, String origin, String name, Bundle params, boolean fromApp) {
    }

    @Override
    public void run() {
    }
}
