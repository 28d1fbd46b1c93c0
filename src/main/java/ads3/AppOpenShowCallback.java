/*
 * Relays the full-screen events of a showing app-open ad to its slot. Opening calls recordShow,
 * which counts the show and tells the show listener; dismissal calls release, which tells the
 * close and dismiss listeners. Clicks and show failures go straight to the show listener, failures
 * with the SDK's own error code, and impressions are ignored.
 */
package ads3;

import com.google.android.gms.internal.ads.AdLog;

import com.google.android.gms.ads.AdError;

import adcallback.AdCallback;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class AppOpenShowCallback extends FullScreenContentCallback {
    public final AppOpenAdSlot owner;

    public AppOpenShowCallback(AppOpenAdSlot owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        this.owner.release();
    }

    @Override
    public final void onAdClicked() {
        AdCallback listener = this.owner.showListener;
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // A failure here comes after show already returned true, so callers learn of it only
        // through onAdFailed.
        int code = adError.getCode();
        AdLog.debug("on int ad show failed code = " + code + " msg = " + adError.getMessage());
        AdCallback listener = this.owner.showListener;
        if (listener != null) {
            listener.onAdFailed(code);
        }
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        this.owner.recordShow();
    }
}
