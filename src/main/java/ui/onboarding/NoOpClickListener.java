package ui.onboarding;

import android.view.View;

/**
 * A click that does nothing.
 */
public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(final View view) {
    }
}
