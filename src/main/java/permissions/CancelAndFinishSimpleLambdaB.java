/*
 * A one-argument Kotlin function object that ignores its argument, cancels the wrapped
 * simple-screen permission request, closes the simple permissions activity and returns Unit.
 */
package permissions;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import permissions.dispatcher.PermissionRequest;

import com.tools.auto.recover.deleted.messages.permissions.PermissionsSimpleActivity;

public final class CancelAndFinishSimpleLambdaB extends Lambda implements Function1 {

    public final PermissionRequest callback;
    public final PermissionsSimpleActivity activity;

    public CancelAndFinishSimpleLambdaB(SimplePermissionCallbackB callback, PermissionsSimpleActivity activity) {
        super(1);

        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object ignored) {
        // Cancel shows the storage-denied toast only if the callback's weak activity reference
        // still resolves, and it runs before finish.
        callback.cancel();
        activity.finish();
        return Unit.INSTANCE;
    }
}
