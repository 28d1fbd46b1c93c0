/*
 * Receives the result of a cookie removal and then has the activity load its home page. The
 * Boolean is ignored, so loadHome runs whether or not any cookie was deleted.
 */
package garnotro.listeners;

import android.webkit.ValueCallback;

import com.tools.auto.recover.deleted.messages.features.dual.DualChatActivity;

/**
 * Runs when the cookies of the reset are gone: the web client starts again from its login page.
 */
public final class CookiesClearedCallback implements ValueCallback<Boolean> {
    public final DualChatActivity activity;

    public CookiesClearedCallback(final DualChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceiveValue(final Boolean removed) {
        activity.loadHome();
    }
}
