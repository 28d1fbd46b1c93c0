/*
 * A one-argument Kotlin function that ignores its argument, closes the given permissions activity
 * and returns Unit, so it fits anywhere a Function1 callback is expected.
 */
package permissions;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class FinishActivityLambdaA extends Lambda implements Function1 {

    public final com.tools.auto.recover.deleted.messages.permissions.PermissionsActivity activity;

    public FinishActivityLambdaA(com.tools.auto.recover.deleted.messages.permissions.PermissionsActivity activity) {
        super(1);

        this.activity = activity;
    }

    @Override
    public final Object invoke(Object ignored) {
        activity.finish();
        return Unit.INSTANCE;
    }
}
