// Stand-in: the Google Play services measurement SDK's queued task to end an ad-exposure span (here named l1), which no registry serves;
// with nothing measured it does nothing.
package com.google.android.gms.internal.measurement;

public class l1 implements Runnable {
    public l1(m2_2 measurement, String name) {
    }

    @Override
    public void run() {
    }
}
