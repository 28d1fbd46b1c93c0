/*
 * Click handler for two dialogs chosen by action: 0 starts the reward flow for an IncognitoDialog,
 * any other value dismisses an EmojiPanDialogFragment. The reward path swaps the content for the
 * loading view, requests the reward ad with RewardAdListener, and then also calls the dialog's
 * loadAndShowAd.
 */
package app.incognito;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.dialog.EmojiPanDialogFragment;

import kotlin.jvm.internal.Intrinsics;

import databinding.IncognitoDialogBinding;

import ads2.AdManager;

public final class RewardClickListener implements View.OnClickListener {
    final public int action;
    final public DialogFragment dialog;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                IncognitoDialog incognitoDialog = (IncognitoDialog) dialog;
                Intrinsics.checkNotNullParameter(incognitoDialog, "this$0");
                // checkNotNull throws if the dialog's binding is null when the click arrives.
                IncognitoDialogBinding binding = incognitoDialog.binding;
                Intrinsics.checkNotNull(binding);
                // Hide the content and show the loading view while the ad loads.
                binding.contentView.setVisibility(View.GONE);
                IncognitoDialogBinding binding2 = incognitoDialog.binding;
                Intrinsics.checkNotNull(binding2);
                binding2.loadingView.setVisibility(View.VISIBLE);
                // The reward request's listeners later either show the ad or fall back to the
                // start ad; loadAndShowAd is called right after, without waiting for them.
                AdManager.getInstance().loadAd("reward", new RewardAdListener(incognitoDialog));
                incognitoDialog.loadAndShowAd();
                return;
            default:
                EmojiPanDialogFragment emojiDialog = (EmojiPanDialogFragment) dialog;
                Intrinsics.checkNotNullParameter(emojiDialog, "this$0");
                emojiDialog.dismiss();
                return;
        }
    }

    public RewardClickListener(DialogFragment dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }
}
