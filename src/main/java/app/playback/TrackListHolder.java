package app.playback;

import java.util.List;

public final class TrackListHolder implements m9.s.a_2 {
    public final List tracks;

    /**
     * Keeps only the list; the event time argument is dropped.
     */
    public TrackListHolder(b_2.a_2 eventTime, List tracks) {
        this.tracks = tracks;
    }

    @Override
    public final void a(Object listener) {
        ((b_2) listener).getClass();
    }
}
