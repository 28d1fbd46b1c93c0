package ui.onboarding;

import android.view.View;

import com.tools.auto.recover.deleted.messages.features.dual.wa2.WaWebActivity;
import com.tools.auto.recover.deleted.messages.features.saver.SaverHelpActivity;

/**
 * The mode decides how target is cast: 0 as SuggestUpdateDialogFragment, 1 as WaWebActivity, any other
 * as SaverHelpActivity. A target of another type throws ClassCastException on click.
 */
public final class DialogActionClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public DialogActionClickListener(final int mode, final Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        switch (mode) {
            case 0:
                ((SuggestUpdateDialogFragment) target).dismiss();
                break;
            case 1:
                ((WaWebActivity) target).exitActivity();
                break;
            default:
                ((SaverHelpActivity) target).finish();
                break;
        }
    }
}
