// Stand-in: the Google Play services measurement SDK's queued task to begin an ad-exposure span (here named m1_2), which no registry serves;
// with nothing measured it does nothing.
package com.google.android.gms.internal.measurement;

public class m1_2 implements Runnable {
    public m1_2(m2_2 measurement, String name) {
    }

    @Override
    public void run() {
    }
}
