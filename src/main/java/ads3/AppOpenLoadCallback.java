package ads3;

import q9.LoadError;

import z9.OpenAd;
import z9.OpenAdLoadCallback;

public final class AppOpenLoadCallback extends OpenAdLoadCallback {
    public final AppOpenAdSlot owner;

    public AppOpenLoadCallback(AppOpenAdSlot owner) {
        this.owner = owner;
    }

    @Override // z9.OpenAdLoadCallback
    public final void onLoaded(Object obj) {
        OpenAd appOpenAd = (OpenAd) obj;
        AppOpenAdSlot appOpenAdSlot = this.owner;
        // The ad is stored before the paid listener is attached, because that listener reads
        // owner.appOpenAd.
        appOpenAdSlot.appOpenAd = appOpenAd;
        appOpenAd.setOnPaidListener(new PaidEventListener(appOpenAdSlot));
        appOpenAdSlot.onLoaded();
        // responseId is set after onLoaded, so load listeners still see the previous value.
        appOpenAdSlot.responseId = appOpenAdSlot.appOpenAd.responseInfo().responseId();
    }

    @Override // z9.OpenAdLoadCallback
    public final void onLoadFailed(LoadError adError) {
        AppOpenAdSlot appOpenAdSlot = this.owner;
        appOpenAdSlot.onFailed(adError.code);
        appOpenAdSlot.appOpenAd = null;
        throw null;
    }
}
