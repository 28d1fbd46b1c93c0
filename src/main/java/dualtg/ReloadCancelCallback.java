/*
 * Wraps the held DualTgActivity as a Function0 so a dialog built in Kotlin can run the reload.
 * invoke calls launchDual(true), the same call ReloadConfirmCallback makes after clearing stored
 * data, and clears nothing itself.
 */
package dualtg;

import com.tools.auto.recover.deleted.messages.features.dual.tg.DualTgActivity;

import kotlin.jvm.functions.Function0;

/**
 * Reload option of DualTgActivity's confirmation dialog: the client loads its home page again and
 * keeps the session. Always returns null.
 */
public final class ReloadCancelCallback implements Function0 {
    public final DualTgActivity activity;

    public ReloadCancelCallback(DualTgActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        activity.launchDual(true);
        return null;
    }
}
