/*
 * Handles loading of the start ad for an IncognitoDialog. A failure logs its code and calls
 * loadAndShowAd; a success, while the dialog is resumed, shows the ad with StartShowListener.
 */
package app.incognito;

import java.util.Objects;

import ads2.AdManager;
import ads3.AdSlot;
import app.logging.AppLog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import adcallback.AdLoadListener;

public final class StartAdListener implements AdLoadListener {
    public final IncognitoDialog fragment;

    @Override
    public final void onLoadFailed(int code) {
        AppLog.log("credits on ads start load failed = " + code);
        fragment.loadAndShowAd();
    }

    @Override
    public final void onLoaded(AdSlot adObject, boolean fromCache) {
        Intrinsics.checkNotNullParameter(adObject, "adObject");
        IncognitoDialog incognitoDialog = fragment;
        // A load that completes while the dialog is not resumed shows nothing.
        if (!incognitoDialog.isResumed()) {
            return;
        }
        Objects.requireNonNull(incognitoDialog);
        boolean showAd = AdManager.getInstance().showAd(incognitoDialog.requireActivity(), "start", new StartShowListener(incognitoDialog));
        Function0<Unit> task = incognitoDialog.onDismiss;
        // Only when showAd reports true is onDismiss run and the dialog removed;
        // dismissAllowingStateLoss lets this happen even after the fragment's state was saved.
        if (showAd) {
            task.invoke();
            incognitoDialog.dismissAllowingStateLoss();
        }
    }

    public StartAdListener(IncognitoDialog incognitoDialog) {
        this.fragment = incognitoDialog;
    }

    @Override
    public final void onLoadStart() {
    }
}
