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
        RewardedAdSlot rewardedAdSlot = this.owner;
        // The ad is stored before onLoaded; responseId follows afterwards, so load listeners still
        // see the previous one.
        rewardedAdSlot.rewardedAd = rewardedAd;
        rewardedAdSlot.onLoaded();
        rewardedAdSlot.responseId = rewardedAdSlot.rewardedAd.getResponseInfo().getResponseId();
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        RewardedAdSlot rewardedAdSlot = this.owner;
        rewardedAdSlot.onFailed(adError.getCode());
        // Drops any earlier ad after the failure has been reported.
        rewardedAdSlot.rewardedAd = null;
    }
}
