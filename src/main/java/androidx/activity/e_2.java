package androidx.activity;

import com.tools.auto.recover.deleted.messages.features.dual.wa.DualWaActivity;

import kotlin.jvm.functions.Function0;

/**
 * Kind 0 reports the activity fully drawn. Any other kind requires the activity to be a
 * DualWaActivity and calls proceed.
 */
public final class e_2 implements Function0 {
    public final int a;
    public final ComponentActivity b;

    @Override
    public final Object invoke() {
        // Execute different operations based on the type
        int kind = this.a;
        ComponentActivity activity = this.b;
        switch (kind) {
            case 0:
                // Report to the system that the activity is fully drawn
                activity.reportFullyDrawn();
                return null;
            default:
                DualWaActivity dualWaActivity = (DualWaActivity) activity;
                String[] permissions = DualWaActivity.mediaPermissions;
                dualWaActivity.proceed();
                return null;
        }
    }

    public e_2(ComponentActivity activity, int i) {
        this.a = i;
        this.b = activity;
    }
}
