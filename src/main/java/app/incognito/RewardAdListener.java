/*
 * Handles loading of the reward ad for an IncognitoDialog. On success, while the dialog is
 * resumed, it attaches a RewardListener to the loaded slot and shows the reward ad with
 * RewardShowListener; on failure it falls back to loading the start ad with StartAdListener.
 */
package app.incognito;

import java.util.Objects;

import ads2.AdManager;
import ads3.AdSlot;
import app.listeners.RewardListener;
import app.logging.AppLog;
import kotlin.jvm.internal.Intrinsics;
import adcallback.AdLoadListener;

public final class RewardAdListener implements AdLoadListener {
    public final IncognitoDialog fragment;

    @Override
    public final void onLoadFailed(int code) {
        AppLog.log("credits on ads reward load failed = " + code);
        IncognitoDialog incognitoDialog = fragment;
        Objects.requireNonNull(incognitoDialog);
        AdManager.getInstance().loadAd("start", new StartAdListener(incognitoDialog));
    }

    @Override
    public final void onLoaded(AdSlot adObject, boolean fromCache) {
        Intrinsics.checkNotNullParameter(adObject, "adObject");
        IncognitoDialog incognitoDialog = fragment;
        // A load that completes after the dialog has left the resumed state is ignored, so nothing
        // is shown over a paused or closed dialog.
        if (!incognitoDialog.isResumed()) {
            return;
        }
        adObject.rewardListener = new RewardListener(fragment);
        Objects.requireNonNull(incognitoDialog);
        AdManager.getInstance().showAd(incognitoDialog.requireActivity(), "reward", new RewardShowListener(incognitoDialog));
    }

    public RewardAdListener(IncognitoDialog incognitoDialog) {
        this.fragment = incognitoDialog;
    }

    @Override
    public final void onLoadStart() {
    }
}
