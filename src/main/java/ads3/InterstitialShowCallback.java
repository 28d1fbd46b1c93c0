/*
 * Relays the full-screen events of a showing interstitial to its slot, as the app-open callback
 * does. Opening logs and calls recordShow, and dismissal calls release. Clicks and show failures
 * go to the show listener, failures with the SDK's code.
 */
package ads3;

import com.google.android.gms.internal.ads.AdLog;

import com.google.android.gms.ads.AdError;

import adcallback.AdCallback;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialShowCallback extends FullScreenContentCallback {
    public final InterstitialAdSlot owner;

    public InterstitialShowCallback(InterstitialAdSlot owner) {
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
        // This failure arrives after show returned true, so the only signal to callers is
        // onAdFailed.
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
        AdLog.debug("on int ad open");
        this.owner.recordShow();
    }
}
