// Stand-in: the Google Play services measurement SDK's result receiver (here named r0_2), which no registry serves: a task
// sends a string, g2(timeoutMs) waits that long for it.
package com.google.android.gms.internal.measurement;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class r0_2 {
    private final CountDownLatch done = new CountDownLatch(1);
    private String value;

    public void send(String value) {
        this.value = value;
        done.countDown();
    }

    public String g2(long timeoutMs) {
        try {
            done.await(timeoutMs, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return value;
    }
}
