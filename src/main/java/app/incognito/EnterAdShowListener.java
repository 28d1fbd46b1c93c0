/*
 * Receives display callbacks for an ad shown from an IncognitoDialog. A close is only logged for
 * debugging; a failure logs its code, shows a toast while the dialog is resumed, and restores the
 * dialog's default layout.
 */
package app.incognito;

import app.logging.AppLog;
import toast.ToastUtils;
import com.google.android.gms.internal.ads.AdLog;
import com.tools.auto.recover.deleted.messages.R;
import adcallback.AdCallback;

public final class EnterAdShowListener implements AdCallback {
    public final IncognitoDialog fragment;

    @Override
    public final void onAdClosed() {
        AdLog.debug("credits success from close enter ad");
    }

    @Override
    public final void onAdShown() {
    }

    @Override
    public final void onAdFailed(int code) {
        AppLog.log("credits on ads enter show failed = " + code);
        IncognitoDialog incognitoDialog = fragment;
        // The toast is skipped when the dialog is not resumed, but the default UI is restored
        // either way.
        if (incognitoDialog.isResumed()) {
            ToastUtils.showToast(incognitoDialog.requireContext(), R.string.reward_load_ad_failed);
        }
        incognitoDialog.showDefaultUi();
    }

    @Override
    public final void onAdClicked() {
    }

    public EnterAdShowListener(IncognitoDialog incognitoDialog) {
        this.fragment = incognitoDialog;
    }
}
