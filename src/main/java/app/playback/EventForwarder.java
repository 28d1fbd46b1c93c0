package app.playback;

import app.listeners.i2_2;
import app.listeners.o_2;

/**
 * Passes the stored event data to the listener's f. The event time is dropped.
 */
public final class EventForwarder implements m9.s.a_2 {
    public final i2_2 eventData;

    public EventForwarder(b_2.a_2 eventTime, o_2 eventData) {
        this.eventData = eventData;
    }

    @Override
    public final void a(Object listener) {
        ((b_2) listener).f(this.eventData);
    }
}
