package app.incognito;

import app.logging.AppLog;
import toast.ToastUtils;
import com.google.android.gms.internal.ads.AdLog;
import com.tools.auto.recover.deleted.messages.R;
import adcallback.AdCallback;

/**
 * Show callbacks for the enter ad. A show failure always restores the default UI.
 */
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
    public final void onAdFailed(int i) {
        AppLog.log("credits on ads enter show failed = " + i);
        IncognitoDialog incognitoDialog = fragment;
        // The toast needs a context, so it only appears while the dialog is resumed. The default
        // UI is restored either way.
        if (incognitoDialog.isResumed()) {
            ToastUtils.show(incognitoDialog.requireContext(), R.string.reward_load_ad_failed);
        }
        int i2 = IncognitoDialog.DEFAULT_CODE;
        incognitoDialog.showDefaultUi();
    }

    @Override
    public final void onAdClicked() {
    }

    public EnterAdShowListener(IncognitoDialog incognitoDialog) {
        this.fragment = incognitoDialog;
    }
}
