/*
 * Wraps a call on a ComponentActivity as a Kotlin Function0, so it can be passed where a
 * no-argument function is expected. invoke always returns null.
 */
package androidx.activity;

import com.tools.auto.recover.deleted.messages.features.dual.wa.DualWaActivity;

import kotlin.jvm.functions.Function0;

/**
 * Kind 0 reports the activity fully drawn. Any other kind requires the activity to be a
 * DualWaActivity and calls proceed.
 */
public final class ProceedAction implements Function0 {
    public final int kind;
    public final ComponentActivity activity;

    @Override
    public final Object invoke() {
        // Execute different operations based on the type
        switch (kind) {
            case 0:
                // Report to the system that the activity is fully drawn
                activity.reportFullyDrawn();
                return null;
            default:
                DualWaActivity dualWaActivity = (DualWaActivity) activity;
                dualWaActivity.proceed();
                return null;
        }
    }

    /**
     * The argument order is activity first, then kind, unlike the kind-switched runnables, whose
     * constructors take kind first.
     */
    public ProceedAction(ComponentActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
