package ui.onboarding;

import android.view.View;

/**
 * A click that does nothing.
 */
public final class EmptyClickListener implements View.OnClickListener {
    @Override
    public final void onClick(final View view) {
    }
}
