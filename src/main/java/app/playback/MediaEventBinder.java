package app.playback;

import app.listeners.l2_2;

/**
 * Gives the listener the source, together with the flags and the owner's e wrapped in a b_3.
 */
public final class MediaEventBinder implements m9.s.b_2 {
    public final e1_2 owner;
    public final l2_2 source;

    public MediaEventBinder(e1_2 owner, l2_2 source) {
        this.owner = owner;
        this.source = source;
    }

    @Override
    public final void a(Object listener, m9.m_2 flags) {
        ((b_2) listener).h(this.source, new b_2.b_3(flags, this.owner.e));
    }
}
