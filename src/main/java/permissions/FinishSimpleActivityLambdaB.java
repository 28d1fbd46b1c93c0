/*
 * A one-argument Kotlin function that ignores its argument, closes the given simple permissions
 * activity and returns Unit, so it fits anywhere a Function1 callback is expected.
 */
package permissions;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import com.tools.auto.recover.deleted.messages.permissions.PermissionsSimpleActivity;

public final class FinishSimpleActivityLambdaB extends Lambda implements Function1 {

    public final PermissionsSimpleActivity activity;

    public FinishSimpleActivityLambdaB(PermissionsSimpleActivity activity) {
        super(1);

        this.activity = activity;
    }

    @Override
    public final Object invoke(Object ignored) {
        activity.finish();
        return Unit.INSTANCE;
    }
}
