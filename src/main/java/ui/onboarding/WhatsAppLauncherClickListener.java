package ui.onboarding;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import util.AppContext;
import helper.PackageInfoHelper;

/**
 * Mode 0 does nothing visible. Any other mode opens WhatsApp, or WhatsApp Business if WhatsApp
 * itself isn't installed.
 */
public final class WhatsAppLauncherClickListener implements View.OnClickListener {
    public final int mode;

    public WhatsAppLauncherClickListener(final int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(final View view) {
        switch (mode) {
            case 0:
                break;
            default:
                // Prefer WhatsApp, fall back to WhatsApp Business
                String packageName = "com.whatsapp";
                if (!PackageInfoHelper.isInstalled(packageName)) {
                    packageName = "com.whatsapp.w4b";
                    if (!PackageInfoHelper.isInstalled(packageName)) {
                        // Neither package is installed, so the click does nothing.
                        break;
                    }
                }
                if (!PackageInfoHelper.shouldSkipLaunch(packageName)) {
                    Context context = AppContext.get();
                    Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
                    // FLAG_ACTIVITY_NEW_TASK is needed because the start comes from the application
                    // context, not from an activity. A package without a launcher entry has nothing
                    // to start.
                    if (launchIntent != null) {
                        context.startActivity(launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                    break;
                }
                break;
        }
    }
}
