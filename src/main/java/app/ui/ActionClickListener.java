/*
 * Handles a click with one of three actions chosen by kind, casting target to the type that action
 * needs: open an advertised app or its Play Store page, close a saver screen, or open the privacy
 * policy from a menu screen. The kind and target must match, or the cast throws
 * ClassCastException.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.free.tools.audience.bean.ContentAdsBean;
import com.tools.auto.recover.deleted.messages.features.saver.SaverActivity;
import com.tools.auto.recover.deleted.messages.settings.MenuActivity;


import util.AppContext;
import helper.PackageInfoHelper;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * 0 selects the ad action and 1 the saver exit; any other value, negative included, falls to
     * the menu action.
     */
    public final int kind;
    public final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // Launch the advertised app if installed, otherwise open its Play Store page
                ContentAdsBean contentAdsBean = (ContentAdsBean) target;
                if (PackageInfoHelper.isInstalled(contentAdsBean.packageName)) {
                    String packageName = contentAdsBean.packageName;
                    // A blank package name ends the click with nothing launched.
                    if (!PackageInfoHelper.isBlank(packageName)) {
                        Context context = AppContext.get();
                        Intent launchIntent = AppContext.get().getPackageManager().getLaunchIntentForPackage(packageName);
                        if (launchIntent != null) {
                            // FLAG_ACTIVITY_NEW_TASK is needed when starting from a
                            // non-Activity context. With no launch intent nothing happens and
                            // there is no store fallback.
                            context.startActivity(launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        }
                        return;
                    } else {
                        return;
                    }
                }
                Context appContext = AppContext.get();
                String storePackage = contentAdsBean.packageName;
                try {
                    // The package name is appended to the store URL as is; a null one becomes the
                    // text "null".
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + storePackage));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    appContext.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    return;
                }
            case 1:
                SaverActivity saverActivity = (SaverActivity) target;
                saverActivity.exitActivity();
                return;
            default:
                MenuActivity menuActivity = (MenuActivity) target;
                menuActivity.openPrivacyPolicy();
                return;
        }
    }
}
