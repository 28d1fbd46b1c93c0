/*
 * Static helpers that write a RecyclerView's string form into a builder and treat a zero argument
 * as null. invoke only casts its argument to PlaybackListener, and the constructor stores nothing.
 */
package app.playback;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.PlayerComponent;
import runtime.Intrinsics;
import text.StringUtil;
import util.ItemCallbacks;

public final class ViewDumpHelper implements ItemCallbacks.ValueCallback2 {

    public ViewDumpHelper(PlaybackListener.EventTime eventTime, PlayerComponent component) {
    }

    /**
     * Appends the view's toString to the builder in place and returns all of the builder's text,
     * including what it already held; a builder holding "rv=" returns "rv=" followed by the view's
     * text.
     */
    public static String appendDescription(RecyclerView recyclerView, StringBuilder builder) {
        builder.append(recyclerView);
        return builder.toString();
    }

    public static void checkNotNull(int value, String name) {
        // Zero counts as the null case and any other value passes. The message reads "<name> must
        // not be null".
        if (value == 0) {
            NullPointerException exception = new NullPointerException(StringUtil.concat(name, " must not be null"));
            // The exception is passed to Intrinsics.sanitizeStackTrace, along with the Intrinsics
            // class name, before it is thrown, so the caller receives that same exception object.
            Intrinsics.sanitizeStackTrace(Intrinsics.class.getName(), exception);
            throw exception;
        }
    }

    @Override
    public void invoke(Object listener) {
        ((PlaybackListener) listener).getClass();
    }
}
