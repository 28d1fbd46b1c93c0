package ui.onboarding;

import android.view.View;

/**
 * This handler has no visible effect. It only reads a constant.
 */
public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(final View view) {
        int i = SettingsDialogFragment.DEFAULT_CODE;
    }
}
