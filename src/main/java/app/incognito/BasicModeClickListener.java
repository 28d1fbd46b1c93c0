/*
 * Click handler for the basic choice of SwitchModeDialog. It mirrors AdvanceModeClickListener,
 * which does the same for mode 1. Both write key_mode_current and set the selected state of both
 * buttons, so exactly one button appears chosen.
 */
package app.incognito;

import android.view.View;

import databinding.DialogSwitchModeBinding;

import kotlin.jvm.internal.Intrinsics;

import prefs.PreferenceStore;

/**
 * mode is the stored mode at the time the dialog opened. If it was not 0, store 0, select the
 * basic button and run onModeSelected.
 */
public final class BasicModeClickListener implements View.OnClickListener {
    /**
     * Fixed when the listener is built. The preference is not read again on click.
     */
    public final int mode;
    public final SwitchModeDialog dialog;

    @Override
    public final void onClick(View view) {
        SwitchModeDialog switchModeDialog = dialog;
        Intrinsics.checkNotNullParameter(switchModeDialog, "this$0");
        if (mode != 0) {
            PreferenceStore.getInstance().putInt(0, "key_mode_current");
            DialogSwitchModeBinding binding = switchModeDialog.binding;
            // The dialog's binding must be set before any click arrives, or checkNotNull throws.
            Intrinsics.checkNotNull(binding);
            binding.btnSwitchAdvance.setSelected(false);
            DialogSwitchModeBinding binding2 = switchModeDialog.binding;
            Intrinsics.checkNotNull(binding2);
            binding2.btnSwitchBasic.setSelected(true);
            // Runs after the preference is written, so a callback that reads key_mode_current gets
            // 0.
            switchModeDialog.onModeSelected.invoke();
        }
        // The dialog closes whether or not the mode changed.
        switchModeDialog.dismiss();
    }

    public BasicModeClickListener(int mode, SwitchModeDialog dialog) {
        this.mode = mode;
        this.dialog = dialog;
    }
}
