package app.ui.click;

import android.content.Context;
import android.view.View;

import com.tools.auto.recover.deleted.messages.R;
import com.tools.auto.recover.deleted.messages.features.blank.BlankTextActivity;
import com.tools.auto.recover.deleted.messages.features.dual.tg.DualTgActivity;
import com.tools.auto.recover.deleted.messages.main.ui.home.HomeFragment;

import app.databinding.BlankTextBinding;
import app.helper.PreferenceStore;

import gj.l_2;

public final class ToggleDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                BlankTextActivity blankActivity = (BlankTextActivity) target;
                int blankFlag = BlankTextActivity.DEFAULT_FLAG;
                l_2.f(blankActivity, "this$0");
                BlankTextBinding binding = blankActivity.binding;
                if (binding != null) {
                    PreferenceStore.getInstance().putBoolean("key_blank_send_in_wa", binding.sendInWaCheckBox.isChecked(), false);
                } else {
                    l_2.m("binding");
                    throw null;
                }
                break;
            case 1:
                DualTgActivity dualActivity = (DualTgActivity) target;
                dualActivity.setToggled(!dualActivity.toggled);
                break;
            default:
                HomeFragment fragment = (HomeFragment) target;
                int homeFlag = HomeFragment.DEFAULT_FLAG;
                l_2.f(fragment, "this$0");
                Context requireContext = fragment.requireContext();
                l_2.e(requireContext, "requireContext()");
                j3.d_2 dialog = new j3.d_2(requireContext);
                j3.d_2.e(dialog, R.string.rdm_dialog_delete_title);
                j3.d_2.b(dialog, R.string.rdm_dialog_delete_desc, null, null, 6);
                j3.d_2.d(dialog, R.string.rdm_dialog_delete_btn, new HomeFragment.ResultFlagSetter(fragment), 2);
                j3.d_2.c(dialog, R.string.action_cancel, null, 6);
                dialog.show();
        }
    }

    public ToggleDialogClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
