package ui.onboarding;

import android.content.Context;
import android.os.Build;
import android.view.View;

import com.google.android.gms.internal.ads.FunnelEvents;
import com.tools.auto.recover.deleted.messages.features.dual.wa2.WaWebActivity;
import com.tools.auto.recover.deleted.messages.features.saver.ViewerVideoActivity;
import com.tools.auto.recover.deleted.messages.start.StartActivity;

import app.incognito.ResetConfirmDialog;

import databinding.StartBinding;

import garnotro.listeners.ClearWebDataTask;

import prefs.PreferenceStore;
import utils.SettingsLauncher;

/**
 * The mode decides the cast of target: 0 GuideDialogFragment, 1 WaWebActivity, 2
 * ViewerVideoActivity, any other StartActivity. A mismatched target throws ClassCastException.
 */
public final class PermissionClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public PermissionClickListener(final int i, final Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onClick(final View view) {
        switch (mode) {
            case 0:
                int i = GuideDialogFragment.DEFAULT_CODE;
                Context requireContext = ((GuideDialogFragment) target).requireContext();
                SettingsLauncher.open(requireContext);
                ((GuideDialogFragment) target).dismiss();
                break;
            case 1:
                int i2 = WaWebActivity.DEFAULT_CODE;
                WaWebActivity waWebActivity = (WaWebActivity) target;
                // Web data is cleared only through this confirmation dialog, which is shown under
                // the tag "ResetConfirmationDialog".
                new ResetConfirmDialog(new ClearWebDataTask(waWebActivity, 1)).show(waWebActivity.getSupportFragmentManager(), "ResetConfirmationDialog");
                break;
            case 2:
                int i4 = ViewerVideoActivity.DEFAULT_CODE;
                ((ViewerVideoActivity) target).finish();
                break;
            default:
                int i5 = StartActivity.DEFAULT_CODE;
                // The agreement is stored and logged before the UI changes, so it is kept whatever
                // the permission step does.
                PreferenceStore.getInstance().putBoolean("user_agree_policy", true, false);
                FunnelEvents.log("guide_privacy_agree");
                StartBinding startBinding = ((StartActivity) target).binding;
                // 8 is View.GONE and 0 is View.VISIBLE. The policy panel is hidden and the
                // progress panel shown.
                startBinding.privacyPanel.setVisibility(8);
                StartBinding startBinding2 = ((StartActivity) target).binding;
                startBinding2.progressPanel.setVisibility(0);
                // Notification permission only needs a runtime request from Android 13 on
                if (Build.VERSION.SDK_INT >= 33) {
                    // A result of 0 goes straight on. Otherwise the launcher asks for the
                    // permission, and that result is handled elsewhere.
                    if (androidx.core.content.ContextCompat.checkSelfPermission((StartActivity) target, "android.permission.POST_NOTIFICATIONS") == 0) {
                        ((StartActivity) target).runWhenReady();
                    } else {
                        ((StartActivity) target).resultLauncher.launch("android.permission.POST_NOTIFICATIONS");
                    }
                } else {
                    ((StartActivity) target).runWhenReady();
                }
                break;
        }
    }
}
