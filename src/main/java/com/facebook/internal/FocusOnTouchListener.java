/*
 * Attach to a view that should gain focus when touched. It changes only focus and leaves all touch
 * handling to the view itself.
 */
package com.facebook.internal;

import android.view.MotionEvent;
import android.view.View;

public final class FocusOnTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Takes focus for the touched view only when it lacks it, without consuming the event.
        if (!v.hasFocus()) {
            v.requestFocus();
        }
        return false; // Let other listeners handle too
    }
}
