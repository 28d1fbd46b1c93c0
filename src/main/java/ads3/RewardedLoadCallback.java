/*
 * Feeds a rewarded load result into its slot. On success it stores the ad, marks the slot loaded
 * and then records the response id; on failure it notifies the load listener and then drops the
 * ad.
 */
package ads3;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import com.google.android.gms.ads.LoadAdError;

public final class RewardedLoadCallback extends RewardedAdLoadCallback {
    public final RewardedAdSlot owner;

    public RewardedLoadCallback(RewardedAdSlot owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdLoaded(RewardedAd rewardedAd) {
        owner.rewardedAd = rewardedAd;
        owner.onLoaded();
        owner.responseId = owner.rewardedAd.getResponseInfo().getResponseId();
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        owner.onFailed(adError.getCode());
        owner.rewardedAd = null;
    }
}
