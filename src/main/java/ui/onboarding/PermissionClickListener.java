/*
 * Runs one of four click actions chosen by mode. Mode 0 opens the store page and dismisses the
 * ForceUpdateDialogFragment. Mode 1 shows a ResetConfirmDialog wrapping a ClearWebDataTask for the
 * WaWebActivity, and mode 2 finishes ViewerVideoActivity. Any other value records policy
 * agreement, logs a funnel event and swaps StartActivity's privacy panel for its progress panel.
 * It then either goes on through runWhenReady() or asks for the notification permission.
 */
package ui.onboarding;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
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
import utils.StorePageLauncher;

/**
 * The mode decides the cast of target: 0 ForceUpdateDialogFragment, 1 WaWebActivity, 2
 * ViewerVideoActivity, any other StartActivity. A mismatched target throws ClassCastException.
 */
public final class PermissionClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public PermissionClickListener(final int mode, final Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        switch (mode) {
            case 0:
                // The context is read before dismiss(), while the fragment is still attached;
                // requireContext() throws IllegalStateException otherwise.
                Context context = ((ForceUpdateDialogFragment) target).requireContext();
                StorePageLauncher.open(context);
                ((ForceUpdateDialogFragment) target).dismiss();
                break;
            case 1:
                WaWebActivity waWebActivity = (WaWebActivity) target;
                // The dialog is shown on the activity's own fragment manager under the tag
                // "ResetConfirmationDialog"; the task gets the activity and mode 1.
                new ResetConfirmDialog(new ClearWebDataTask(waWebActivity, 1)).show(waWebActivity.getSupportFragmentManager(), "ResetConfirmationDialog");
                break;
            case 2:
                ((ViewerVideoActivity) target).finish();
                break;
            default:
                // Agreement is saved and logged before the permission branch, so it is stored
                // whichever way that branch goes.
                PreferenceStore.getInstance().putBoolean("user_agree_policy", true, false);
                FunnelEvents.log("guide_privacy_agree");
                // StartActivity must already hold its binding; a null binding throws
                // NullPointerException on the next line.
                StartBinding startBinding = ((StartActivity) target).binding;
                // The policy panel is hidden and the progress panel shown.
                startBinding.privacyPanel.setVisibility(View.GONE);
                startBinding.progressPanel.setVisibility(View.VISIBLE);
                // Notification permission only needs a runtime request from Android 13 on
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // A granted permission goes straight on. Otherwise the launcher asks for the
                    // permission, and that result is handled elsewhere.
                    if (androidx.core.content.ContextCompat.checkSelfPermission((StartActivity) target, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                        ((StartActivity) target).runWhenReady();
                    } else {
                        ((StartActivity) target).resultLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
                    }
                } else {
                    ((StartActivity) target).runWhenReady();
                }
                break;
        }
    }
}
