package app.playback;

import app.listeners.Player;

/**
 * Gives the listener the source, together with the flags and the owner's e wrapped in a b_3.
 */
public final class MediaEventBinder implements m9.s.b_2 {
    public final DefaultAnalyticsCollector owner;
    public final Player source;

    public MediaEventBinder(DefaultAnalyticsCollector owner, Player source) {
        this.owner = owner;
        this.source = source;
    }

    @Override
    public final void a(Object listener, m9.m_2 flags) {
        ((b_2) listener).h(this.source, new b_2.b_3(flags, this.owner.e));
    }
}
