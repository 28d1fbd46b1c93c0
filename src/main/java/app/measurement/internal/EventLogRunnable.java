/*
 * Runnable that passes one event and its origin to the owning processor's engine, calling prepare
 * before processEvent on the thread that runs it.
 */
package app.measurement.internal;

import com.google.android.gms.measurement.internal.zzaw;

public final class EventLogRunnable implements Runnable {
    public final zzaw event;
    public final AppEventProcessor owner;
    public final String origin;

    @Override
    public final void run() {
        owner.engine.prepare();
        owner.engine.processEvent(event, origin);
    }

    public EventLogRunnable(AppEventProcessor processor, zzaw event, String origin) {
        this.owner = processor;
        this.event = event;
        this.origin = origin;
    }
}
