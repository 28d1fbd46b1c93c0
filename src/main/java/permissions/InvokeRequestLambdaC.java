/*
 * A one-argument Kotlin function that ignores its argument and calls proceed on the wrapped
 * callback, which requests the StoragePermissions.legacy set with request code 2.
 */
package permissions;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import permissions.dispatcher.PermissionRequest;

public final class InvokeRequestLambdaC extends Lambda implements Function1 {
    public final PermissionRequest callback;

    public InvokeRequestLambdaC(SimplePermissionCallbackA callback) {
        super(1);

        this.callback = callback;
    }

    @Override
    public final Object invoke(Object ignored) {
        callback.proceed();
        return Unit.INSTANCE;
    }
}
