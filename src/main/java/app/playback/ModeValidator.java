/*
 * Checks mode numbers, and otherwise only casts its invoke argument to PlaybackListener. The
 * constructor stores nothing.
 */
package app.playback;

import util.ItemCallbacks;

public final class ModeValidator implements ItemCallbacks.ValueCallback2 {

    public ModeValidator(PlaybackListener.EventTime eventTime, String name) {
    }

    /**
     * Modes 1 and 2 are returned unchanged; any other value reaches throw null and raises a
     * NullPointerException.
     */
    public static int checkMode(int mode) {
        if (mode == 1) {
            return 1;
        }
        if (mode == 2) {
            return 2;
        }
        throw null;
    }

    public static void verifySelection(int first, int second, Class type) {
        throw null;
    }
    @Override
    public void invoke(Object listener) {
        ((PlaybackListener) listener).getClass();
    }
}
