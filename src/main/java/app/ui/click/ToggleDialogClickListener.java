package app.ui.click;

import android.content.Context;
import android.view.View;

import com.tools.auto.recover.deleted.messages.R;
import com.tools.auto.recover.deleted.messages.features.blank.BlankTextActivity;
import com.tools.auto.recover.deleted.messages.features.dual.tg.DualTgActivity;
import com.tools.auto.recover.deleted.messages.main.ui.home.HomeFragment;
import com.tools.auto.recover.deleted.messages.main.ui.home.ResultFlagSetter;

import com.afollestad.materialdialogs.MaterialDialog;

import app.databinding.BlankTextBinding;
import prefs.PreferenceStore;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                BlankTextActivity blankActivity = (BlankTextActivity) target;
                BlankTextBinding binding = blankActivity.binding;
                if (binding != null) {
                    PreferenceStore.getInstance().putBoolean("key_blank_send_in_wa", binding.sendInWaCheckBox.isChecked(), false);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                break;
            case 1:
                DualTgActivity dualActivity = (DualTgActivity) target;
                dualActivity.setKeyboardBlocked(!dualActivity.keyboardBlocked);
                break;
            default:
                HomeFragment fragment = (HomeFragment) target;
                Context requireContext = fragment.requireContext();
                MaterialDialog dialog = new MaterialDialog(requireContext, MaterialDialog.getDEFAULT_BEHAVIOR());
                dialog.title(R.string.rdm_dialog_delete_title, null);
                dialog.message(R.string.rdm_dialog_delete_desc, null, null);
                dialog.positiveButton(R.string.rdm_dialog_delete_btn, null, new ResultFlagSetter(fragment));
                dialog.negativeButton(R.string.action_cancel, null, null);
                dialog.show();
        }
    }

    public ToggleDialogClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
