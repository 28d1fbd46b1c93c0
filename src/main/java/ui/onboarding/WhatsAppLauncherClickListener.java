package ui.onboarding;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.tools.auto.recover.deleted.messages.features.saver.SaverActivity;

import util.AppContext;
import helper.PackageInfoHelper;

/**
 * Mode 0 does nothing visible. Any other mode opens WhatsApp, or WhatsApp Business if WhatsApp
 * itself isn't installed.
 */
public final class WhatsAppLauncherClickListener implements View.OnClickListener {
    public final int mode;

    public WhatsAppLauncherClickListener(final int i) {
        this.mode = i;
    }

    @Override
    public final void onClick(final View view) {
        switch (mode) {
            case 0:
                int i = SettingsDialogFragment.DEFAULT_CODE;
                break;
            default:
                int i2 = SaverActivity.DEFAULT_CODE;
                // Prefer WhatsApp, fall back to WhatsApp Business
                String str = "com.whatsapp";
                if (!PackageInfoHelper.isInstalled(str)) {
                    str = "com.whatsapp.w4b";
                    if (!PackageInfoHelper.isInstalled(str)) {
                        // Neither package is installed, so the click does nothing.
                        break;
                    }
                }
                if (!PackageInfoHelper.shouldSkipLaunch(str)) {
                    Context context = AppContext.get();
                    Context appContext = AppContext.get();
                    Intent launchIntentForPackage = appContext.getPackageManager().getLaunchIntentForPackage(str);
                    // 268435456 is FLAG_ACTIVITY_NEW_TASK. It is needed because the start comes
                    // from the application context, not from an activity. A package without a
                    // launcher entry has nothing to start.
                    if (launchIntentForPackage != null) {
                        context.startActivity(launchIntentForPackage.addFlags(268435456));
                    }
                    break;
                }
                break;
        }
    }
}
