package ads3;

import com.google.android.gms.internal.ads.qc0;

import q9.ShowError;

import u6.AdCallback;

import v2.FullScreenCallback;

/**
 * Relays full-screen events of a shown interstitial to its slot. Dismissal runs release; onShowed
 * logs, then records the show.
 */
public final class InterstitialShowCallback extends FullScreenCallback {
    public final InterstitialAdSlot owner;

    public InterstitialShowCallback(InterstitialAdSlot owner) {
        super(1);
        this.owner = owner;
    }

    @Override // v2.FullScreenCallback
    public final void onDismissed() {
        this.owner.release();
    }

    @Override // v2.FullScreenCallback
    public final void onClicked() {
        AdCallback listener = this.owner.showListener;
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    @Override // v2.FullScreenCallback
    public final void onShowFailed(ShowError adError) {
        // The ad SDK's error code reaches showListener unchanged.
        int code = adError.code;
        qc0.g("on int ad show failed code = " + code + " msg = " + adError.message);
        AdCallback listener = this.owner.showListener;
        if (listener != null) {
            listener.onShowFailed(code);
        }
    }

    @Override // v2.FullScreenCallback
    public final void onImpression() {
    }

    @Override // v2.FullScreenCallback
    public final void onShowed() {
        qc0.g("on int ad open");
        this.owner.recordShow();
    }
}
