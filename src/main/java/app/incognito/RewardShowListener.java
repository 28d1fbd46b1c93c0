/*
 * Handles display of the reward ad: closing it restores the IncognitoDialog's default UI, and a
 * display failure logs its code and falls back to loading the start ad with StartAdListener.
 */
package app.incognito;

import java.util.Objects;

import ads2.AdManager;
import app.logging.AppLog;
import adcallback.AdCallback;

public final class RewardShowListener implements AdCallback {
    public final IncognitoDialog fragment;

    @Override
    public final void onAdClosed() {
        // Unlike the load listeners, this runs whether or not the dialog is resumed.
        fragment.showDefaultUi();
    }

    @Override
    public final void onAdShown() {
    }

    @Override
    public final void onAdFailed(int code) {
        AppLog.log("credits on ads reward show failed = " + code);
        IncognitoDialog incognitoDialog = fragment;
        Objects.requireNonNull(incognitoDialog);
        AdManager.getInstance().loadAd("start", new StartAdListener(incognitoDialog));
    }

    @Override
    public final void onAdClicked() {
    }

    public RewardShowListener(IncognitoDialog incognitoDialog) {
        this.fragment = incognitoDialog;
    }
}
