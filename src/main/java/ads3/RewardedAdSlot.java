/*
 * A rewarded placement: after removing the slot from AdManager's cache, show attaches
 * RewardedShowCallback for full-screen events and RewardedCloseListener for the earned reward.
 */
package ads3;

import android.app.Activity;

import com.google.android.gms.ads.rewarded.RewardedAd;

import ads2.AdManager;

import adconfig.AdUnit;

public final class RewardedAdSlot extends AdSlot {
    public RewardedAd rewardedAd;

    @Override // ads3.AdSlot
    public final boolean show(Activity activity) {
        try {
            if (isReady()) {
                AdManager.getInstance().removeCachedAd(this);
                RewardedAd ad = this.rewardedAd;
                if (ad != null) {
                    ad.setFullScreenContentCallback(new RewardedShowCallback(this));
                }
                this.rewardedAd.show(activity, new RewardedCloseListener(this));
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An ad that is not ready and a show that threw both end here with false and no listener
        // call.
        return false;
    }

    public RewardedAdSlot(String placeId, AdUnit adUnit) {
        super(placeId, adUnit);
    }

    @Override // ads3.AdSlot
    public final void destroy() {
    }

    @Override // ads3.AdSlot
    public final boolean isReady() {
        // Uses the same 58-minute window as the app-open slot and, unlike the interstitial, does
        // not check the ad object.
        return System.currentTimeMillis() - this.loadedAt < 3480000L && this.loaded;
    }
}
