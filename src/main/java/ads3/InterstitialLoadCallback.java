/*
 * Feeds an interstitial load result into its slot. The ad is stored before onLoaded, so isReady,
 * which checks the ad object, is already true when the load listener runs. A failure notifies the
 * listener first and then drops the ad.
 */
package ads3;

import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final InterstitialAdSlot owner;

    public InterstitialLoadCallback(InterstitialAdSlot owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        owner.interstitialAd = interstitialAd;
        owner.onLoaded();
        owner.responseId = owner.interstitialAd.getResponseInfo().getResponseId();
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        owner.onFailed(adError.getCode());
        owner.interstitialAd = null;
    }
}
