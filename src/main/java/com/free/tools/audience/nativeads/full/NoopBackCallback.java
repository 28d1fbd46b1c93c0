package com.free.tools.audience.nativeads.full;

import androidx.activity.OnBackPressedCallback;

/**
 * Enabled, with an empty handleOnBackPressed, so back does nothing.
 */
public final class NoopBackCallback extends OnBackPressedCallback {
    public NoopBackCallback() {
        super(true);
    }

    @Override
    public final void handleOnBackPressed() {
    }
}
