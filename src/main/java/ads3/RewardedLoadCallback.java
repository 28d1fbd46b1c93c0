package ads3;

import ga.RewardAd;
import ga.RewardAdLoadCallback;

import q9.LoadError;

public final class RewardedLoadCallback extends RewardAdLoadCallback {
    public final RewardedAdSlot owner;

    public RewardedLoadCallback(RewardedAdSlot owner) {
        this.owner = owner;
    }

    @Override // ga.RewardAdLoadCallback
    public final void onLoaded(Object obj) {
        RewardAd rewardedAd = (RewardAd) obj;
        RewardedAdSlot rewardedAdSlot = this.owner;
        // The ad is stored before onLoaded; responseId follows afterwards, so load listeners still
        // see the previous one.
        rewardedAdSlot.rewardedAd = rewardedAd;
        rewardedAdSlot.onLoaded();
        rewardedAdSlot.responseId = rewardedAdSlot.rewardedAd.responseInfo().responseId();
    }

    @Override // ga.RewardAdLoadCallback
    public final void onLoadFailed(LoadError adError) {
        RewardedAdSlot rewardedAdSlot = this.owner;
        rewardedAdSlot.onFailed(adError.code);
        // Drops any earlier ad after the failure has been reported.
        rewardedAdSlot.rewardedAd = null;
    }
}
