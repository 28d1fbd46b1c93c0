/*
 * Runs one of three posted tasks chosen by kind, with target cast to the type that branch needs.
 * Kind 0 runs the pending runnable held by a ReportFullyDrawnExecutor and then clears it. Kind 1
 * builds and starts a search view animation with a show listener attached. Every other kind clears
 * the web view's focus and hides the soft keyboard. A target of the wrong type for its kind throws
 * ClassCastException when run.
 */
package androidx.activity;

import android.animation.AnimatorSet;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import util.AppContext;
import app.logging.AppLog;

import com.tools.auto.recover.deleted.messages.features.dual.wa2.WaWebActivity;

/**
 * One Runnable for three tasks picked by kind; target must be the type its kind casts to.
 */
public final class KeyboardHideRunnable implements Runnable {
    /**
     * Any value other than 0 or 1 takes the keyboard branch, so kinds 2, 7 and -1 all behave the
     * same.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Get the Runnable
                ReportFullyDrawnExecutor holder = (ReportFullyDrawnExecutor) this.target;
                // The field is cleared only after a normal run; if the runnable throws, it stays
                // set.
                Runnable runnable = holder.currentRunnable;
                // A null runnable is skipped, so a second run after one that succeeded does
                // nothing.
                if (runnable != null) {
                    // Execute it
                    runnable.run();
                    // Clear it after execution
                    holder.currentRunnable = null;
                }

                return;
            case 1:
                com.google.android.material.search.SearchViewAnimator searchHelper =
                        (com.google.android.material.search.SearchViewAnimator) this.target;
                AnimatorSet animatorSet = searchHelper.buildAnimation(true);
                // The listener is added before start, so it sees the whole animation.
                animatorSet.addListener(new com.google.android.material.search.SearchViewShowListener(searchHelper));
                animatorSet.start();
                return;
            default:
                WaWebActivity waWebActivity = (WaWebActivity) this.target;
                // Focus is cleared before the keyboard is hidden from the same view's window.
                waWebActivity.webView.clearFocus();

                View view = waWebActivity.webView;

                // The service comes from the context that AppContext.get() returns, not from the
                // activity.
                InputMethodManager inputMethodManager = (InputMethodManager) AppContext.get()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                // Without an input method service the hide is skipped, but the debug line is still
                // logged.
                if (inputMethodManager != null) {
                    // A detached web view has a null window token, and then the hide has no
                    // effect.
                    inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                AppLog.debug("on web hide keyboard...");
                return;
        }
    }

    public KeyboardHideRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
