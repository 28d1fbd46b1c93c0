package app.playback;

/**
 * The constructor keeps none of its arguments. a only calls getClass on the listener.
 */
public final class SessionRecorder implements m9.s.a_2 {
    public SessionRecorder(b_2.a_2 eventTime, String text, long firstValue, long secondValue) {
    }

    @Override
    public final void a(Object listener) {
        ((b_2) listener).getClass();
    }
}
