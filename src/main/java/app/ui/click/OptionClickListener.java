package app.ui.click;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.tools.auto.recover.deleted.messages.features.blank.BlankTextActivity;
import com.tools.auto.recover.deleted.messages.features.dual.guide.HowDeviceActivity;
import com.tools.auto.recover.deleted.messages.features.dual.tg.DualTgActivity;
import com.tools.auto.recover.deleted.messages.main.ui.home.HomeFragment;
import com.tools.auto.recover.deleted.messages.settings.MenuActivity;

import app.databinding.BlankTextBinding;
import prefs.PreferenceStore;

import kotlin.jvm.internal.Intrinsics;

public final class OptionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                BlankTextActivity blankActivity = (BlankTextActivity) target;
                int blankFlag = BlankTextActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(blankActivity, "this$0");
                BlankTextBinding binding = blankActivity.binding;
                if (binding != null) {
                    PreferenceStore.getInstance().putBoolean("key_blank_new_line", binding.newLineCheckBox.isChecked(), false);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                break;
            case 1:
                DualTgActivity dualActivity = (DualTgActivity) target;
                String[] items = DualTgActivity.HOSTS;
                dualActivity.getClass();
                HowDeviceActivity.start(dualActivity);
                break;
            default:
                HomeFragment fragment = (HomeFragment) target;
                int homeFlag = HomeFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                int menuFlag = MenuActivity.DEFAULT_FLAG;
                Context requireActivity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                requireActivity.startActivity(new Intent(requireActivity, MenuActivity.class));
        }
    }

    public OptionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
