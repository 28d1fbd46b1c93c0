package ads3;

import q9.LoadError;

import s9.Interstitial;

public final class InterstitialLoadCallback extends Interstitial.LoadCallback {
    public final InterstitialAdSlot owner;

    public InterstitialLoadCallback(InterstitialAdSlot owner) {
        this.owner = owner;
    }

    @Override // s9.Interstitial.LoadCallback
    public final void onLoaded(Object obj) {
        Interstitial interstitialAd = (Interstitial) obj;
        InterstitialAdSlot interstitialAdSlot = this.owner;
        // The ad is stored before onLoaded, so isReady, which requires a non-null ad, is already
        // true for load listeners.
        interstitialAdSlot.interstitialAd = interstitialAd;
        interstitialAdSlot.onLoaded();
        interstitialAdSlot.responseId = interstitialAdSlot.interstitialAd.responseInfo().responseId();
    }

    @Override // s9.Interstitial.LoadCallback
    public final void onLoadFailed(LoadError adError) {
        InterstitialAdSlot interstitialAdSlot = this.owner;
        interstitialAdSlot.onFailed(adError.code);
        // Clearing the ad keeps isReady false even if loaded were set again.
        interstitialAdSlot.interstitialAd = null;
    }
}
