package app.playback;

import app.listeners.Player;

public final class IntEventForwarder implements m9.s.a_2 {
    public final int eventType;

    public IntEventForwarder(int eventType, Player.d_2 oldPosition, Player.d_2 newPosition, b_2.a_2 eventTime) {
        this.eventType = eventType;
    }

    @Override
    public final void a(Object listener) {
        b_2 eventListener = (b_2) listener;
        eventListener.getClass();
        // Only the event type is kept and forwarded to the listener's c.
        eventListener.c(this.eventType);
    }
}
