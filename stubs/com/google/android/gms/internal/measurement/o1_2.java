// Stand-in: the Google Play services measurement SDK's queued task to read the GMP app id (here named o1_2), which no registry serves;
// with nothing measured it answers null.
package com.google.android.gms.internal.measurement;

public class o1_2 implements Runnable {
    private final r0_2 receiver;

    public o1_2(m2_2 measurement, r0_2 receiver) {
        this.receiver = receiver;
    }

    @Override
    public void run() {
        receiver.send(null);
    }
}
