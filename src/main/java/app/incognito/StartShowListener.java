/*
 * Handles display of the start ad: a close is only logged for debugging, and a display failure
 * logs its code and, if the IncognitoDialog is still resumed, calls loadAndShowAd on it.
 */
package app.incognito;

import app.logging.AppLog;
import com.google.android.gms.internal.ads.AdLog;
import adcallback.AdCallback;

public final class StartShowListener implements AdCallback {
    public final IncognitoDialog fragment;

    @Override
    public final void onAdClosed() {
        AdLog.debug("credits success from close start ad");
    }

    @Override
    public final void onAdShown() {
    }

    @Override
    public final void onAdFailed(int code) {
        AppLog.log("credits on ads start show failed = " + code);
        IncognitoDialog incognitoDialog = fragment;
        // No retry happens when the dialog is not resumed.
        if (incognitoDialog.isResumed()) {
            incognitoDialog.loadAndShowAd();
        }
    }

    @Override
    public final void onAdClicked() {
    }

    public StartShowListener(IncognitoDialog incognitoDialog) {
        this.fragment = incognitoDialog;
    }
}
