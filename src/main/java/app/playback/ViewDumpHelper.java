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
     * Returns the builder's whole contents, including anything appended before this call, not just
     * the value from C().
     */
    public static String appendDescription(RecyclerView recyclerView, StringBuilder sb) {
        sb.append(recyclerView);
        return sb.toString();
    }

    public static void checkNotNull(int value, String str) {
        // Zero counts as the null case and any other value passes. The message reads "<str> must
        // not be null".
        if (value == 0) {
            NullPointerException NullPointerException = new NullPointerException(StringUtil.concat(str, " must not be null"));
            Intrinsics.sanitizeStackTrace(Intrinsics.class.getName(), NullPointerException);
            throw NullPointerException;
        }
    }

    @Override
    public void invoke(Object obj) {
        ((PlaybackListener) obj).getClass();
    }
}
