/*
 * Holds the activity so a Kotlin dialog can run its reload option as a Function0. invoke reads the
 * activity's webView field when the option fires, so that field must be set by then.
 * WebView.reload loads the current URL again without touching cookies or storage.
 */
package garnotro.listeners;

import com.tools.auto.recover.deleted.messages.features.dual.DualChatActivity;

import kotlin.jvm.functions.Function0;

/**
 * Reload option of DualChatActivity's confirmation dialog: reloads the page and keeps the session.
 * Always returns null.
 */
public final class ReloadDismissTask implements Function0 {
    public final DualChatActivity activity;

    public ReloadDismissTask(final DualChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        activity.webView.reload();
        return null;
    }
}
