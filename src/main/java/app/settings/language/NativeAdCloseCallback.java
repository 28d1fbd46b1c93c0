/*
 * A click listener that calls destroyAndFinish on its NativeIntAd activity, not the plain finish
 * that AdRunnable uses.
 */
package app.settings.language;

import android.view.View;

import com.free.tools.audience.nativeads.full.NativeIntAd;

import adlisteners.AdCloseClickListener;

/** Closes the full-screen native ad when its skip, close or finished countdown is tapped. */
public final class NativeAdCloseCallback implements AdCloseClickListener {
    private final NativeIntAd activity;

    public NativeAdCloseCallback(NativeIntAd activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.destroyAndFinish();
    }
}
