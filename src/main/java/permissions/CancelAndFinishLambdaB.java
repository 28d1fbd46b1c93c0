/*
 * A one-argument Kotlin function object that ignores its argument, cancels the wrapped storage
 * permission request, closes the permissions activity and returns Unit.
 */
package permissions;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import permissions.dispatcher.PermissionRequest;

public final class CancelAndFinishLambdaB extends Lambda implements Function1 {
    public final PermissionRequest callback;
    public final com.tools.auto.recover.deleted.messages.permissions.PermissionsActivity activity;

    public CancelAndFinishLambdaB(StoragePermissionCallbackB callback, com.tools.auto.recover.deleted.messages.permissions.PermissionsActivity activity) {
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
