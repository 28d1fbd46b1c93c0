/*
 * A one-argument Kotlin function that ignores its argument and calls proceed on the wrapped
 * callback, which requests the StoragePermissions.api33 set with request code 1.
 */
package permissions;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import permissions.dispatcher.PermissionRequest;

public final class InvokeRequestLambdaB extends Lambda implements Function1 {
    public final PermissionRequest callback;

    public InvokeRequestLambdaB(StoragePermissionCallbackB callback) {
        super(1);

        this.callback = callback;
    }

    @Override
    public final Object invoke(Object ignored) {
        callback.proceed();
        return Unit.INSTANCE;
    }
}
