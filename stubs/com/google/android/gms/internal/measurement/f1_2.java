// Stand-in: the Google Play services measurement SDK's queued task to set default event parameters (here named f1_2), which no registry serves;
// with nothing measured it does nothing.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class f1_2 implements Runnable {
    public f1_2(m2_2 measurement, Bundle bundle) {
    }

    @Override
    public void run() {
    }
}
