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
        AppOpenAdSlot appOpenAdSlot = this.owner;
        // The ad is stored before the paid listener is attached, because that listener reads
        // owner.appOpenAd.
        appOpenAdSlot.appOpenAd = appOpenAd;
        appOpenAd.setOnPaidEventListener(new PaidEventListener(appOpenAdSlot));
        appOpenAdSlot.onLoaded();
        // responseId is set after onLoaded, so load listeners still see the previous value.
        appOpenAdSlot.responseId = appOpenAdSlot.appOpenAd.getResponseInfo().getResponseId();
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        AppOpenAdSlot appOpenAdSlot = this.owner;
        appOpenAdSlot.onFailed(adError.getCode());
        appOpenAdSlot.appOpenAd = null;
    }
}
