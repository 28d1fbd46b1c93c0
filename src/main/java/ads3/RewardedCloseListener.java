package ads3;

import com.google.android.gms.internal.ads.e20;
import com.google.android.gms.internal.ads.qc0;

import app.incognito.IncognitoDialog;

import gj.Intrinsics;

import q9.RewardListener;

import app.listeners.RewardHook;

/**
 * Runs when the user earns a reward. The hook's target must be an IncognitoDialog, because the
 * cast fails otherwise. The dialog's onDismiss runs before its default UI is restored.
 */
public final class RewardedCloseListener implements RewardListener {
    public final RewardedAdSlot owner;

    public RewardedCloseListener(RewardedAdSlot owner) {
        this.owner = owner;
    }

    @Override // q9.RewardListener
    public final void onRewarded(e20 rewardItem) {
        RewardedAdSlot rewardedAdSlot = this.owner;
        rewardItem.c();
        rewardItem.b();
        RewardHook hook = rewardedAdSlot.rewardSource;
        if (hook != null) {
            IncognitoDialog dialog = (IncognitoDialog) hook.target;
            Intrinsics.checkNotNullParameter(dialog, "this$0");
            qc0.g("credits success from reward close");
            dialog.onDismiss.run();
            dialog.showDefaultUi();
        }
    }
}
