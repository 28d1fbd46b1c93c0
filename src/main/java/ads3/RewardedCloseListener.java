/*
 * Handles the earned reward of a rewarded ad by acting on the dialog held as the target of the
 * slot's reward listener.
 */
package ads3;

import com.google.android.gms.internal.ads.AdLog;

import app.incognito.IncognitoDialog;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import app.listeners.RewardListener;

public final class RewardedCloseListener implements OnUserEarnedRewardListener {
    public final RewardedAdSlot owner;

    public RewardedCloseListener(RewardedAdSlot owner) {
        this.owner = owner;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        RewardListener hook = owner.rewardListener;
        if (hook != null) {
            // The target must be an IncognitoDialog or the cast throws, and nothing here catches
            // it. onDismiss runs before showDefaultUi, and the RewardItem's type and amount are
            // never read.
            IncognitoDialog dialog = (IncognitoDialog) hook.target;
            Intrinsics.checkNotNullParameter(dialog, "this$0");
            AdLog.debug("credits success from reward close");
            dialog.onDismiss.invoke();
            dialog.showDefaultUi();
        }
    }
}
