/*
 * Feeds the result of an app-open ad load into its AppOpenAdSlot. On success it stores the ad,
 * hooks up paid-event logging and marks the slot loaded; on failure it marks the slot failed and
 * drops the ad.
 */
package ads3;

import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenAdSlot owner;

    public AppOpenLoadCallback(AppOpenAdSlot owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        owner.appOpenAd = appOpenAd;
        // The paid listener is attached before onLoaded, so it is in place before the load
        // listener runs.
        appOpenAd.setOnPaidEventListener(new PaidEventListener(owner));
        owner.onLoaded();
        owner.responseId = owner.appOpenAd.getResponseInfo().getResponseId();
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        // The load listener hears of the failure while the previous ad object is still referenced;
        // that reference is cleared only afterwards.
        owner.onFailed(adError.getCode());
        owner.appOpenAd = null;
    }
}
