/*
 * A Runnable that finishes the NativeIntAd activity it was built with, so the close can be posted
 * or delayed.
 */
package app.settings.language;

import com.free.tools.audience.nativeads.full.NativeIntAd;

/** Closes the full-screen native ad once its ad has been dismissed. */
public final class AdRunnable implements Runnable {
    private final NativeIntAd activity;

    public AdRunnable(NativeIntAd activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
