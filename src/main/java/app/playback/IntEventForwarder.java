package app.playback;

import app.playback.b_2;
import app.listeners.Player;

public final class IntEventForwarder implements m9.s.a_2 {
    public final int eventType;

    public IntEventForwarder(int eventType, Player.d_2 oldPosition, Player.d_2 newPosition, b_2.a_2 eventTime) {
        this.eventType = eventType;
    }

    @Override
    public final void a(Object obj) {
        b_2 listener = (b_2) obj;
        listener.getClass();
        // Only the event type is kept and forwarded to the listener's c.
        listener.c(this.eventType);
    }
}
