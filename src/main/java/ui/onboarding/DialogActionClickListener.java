package ui.onboarding;

import android.view.View;

import com.tools.auto.recover.deleted.messages.features.dual.wa2.WaWebActivity;
import com.tools.auto.recover.deleted.messages.features.saver.SaverHelpActivity;

/**
 * The mode decides how target is cast: 0 as SettingsDialogFragment, 1 as WaWebActivity, any other
 * as SaverHelpActivity. A target of another type throws ClassCastException on click.
 */
public final class DialogActionClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public DialogActionClickListener(final int i, final Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onClick(final View view) {
        switch (mode) {
            case 0:
                int i = SettingsDialogFragment.DEFAULT_CODE;
                ((SettingsDialogFragment) target).dismiss();
                break;
            case 1:
                int i2 = WaWebActivity.DEFAULT_CODE;
                ((WaWebActivity) target).exitActivity();
                break;
            default:
                int i3 = SaverHelpActivity.DEFAULT_CODE;
                ((SaverHelpActivity) target).finish();
                break;
        }
    }
}
