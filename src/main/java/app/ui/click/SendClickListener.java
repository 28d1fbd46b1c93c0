package app.ui.click;

import android.view.View;

import ads.BannerActivity;

import com.tools.auto.recover.deleted.messages.R;
import com.tools.auto.recover.deleted.messages.features.blank.BlankTextActivity;
import com.tools.auto.recover.deleted.messages.features.dual.tg.DualTgActivity;

import app.databinding.BlankTextBinding;
import prefs.PreferenceStore;
import toast.ToastUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SendClickListener implements View.OnClickListener {
    public final int kind;
    public final BannerActivity target;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                BlankTextActivity blankActivity = (BlankTextActivity) target;
                int blankFlag = BlankTextActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(blankActivity, "this$0");
                int count = 0;
                try {
                    BlankTextBinding binding = blankActivity.binding;
                    if (binding != null) {
                        count = Integer.parseInt(String.valueOf(binding.limitInput.getText()));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    count = 0;
                }
                if (count <= 0) {
                    ToastUtils.show(blankActivity, R.string.blank_limit_need_tips);
                } else {
                    String text = blankActivity.buildText();
                    if (PreferenceStore.getInstance().getBoolean("key_blank_send_in_wa", true)) {
                        blankActivity.sendInWhatsApp(text);
                    } else {
                        blankActivity.shareText(text);
                    }
                }
                break;
            default:
                DualTgActivity dualTgActivity = (DualTgActivity) target;
                String[] items = DualTgActivity.HOSTS;
                dualTgActivity.launchDual(true);
        }
    }

    public SendClickListener(BannerActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
