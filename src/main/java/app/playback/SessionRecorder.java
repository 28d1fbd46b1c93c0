/*
 * Listener callback whose constructor discards all arguments and whose invoke only casts the
 * listener to AnalyticsListener.
 */
package app.playback;

public final class SessionRecorder implements util.ItemCallbacks.ValueCallback2 {
    public SessionRecorder(AnalyticsListener.EventTime eventTime, String text, long firstValue, long secondValue) {
    }

    @Override
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).getClass();
    }
}
