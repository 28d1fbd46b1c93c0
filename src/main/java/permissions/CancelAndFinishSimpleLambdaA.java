package permissions;

import gj.n_2;
import fj.l_2;
import si.q;
import xm.a_2;

import com.tools.auto.recover.deleted.messages.permissions.PermissionsSimpleActivity;

public final class CancelAndFinishSimpleLambdaA extends n_2 implements l_2 {

    public final a_2 callback;
    public final PermissionsSimpleActivity activity;

    public CancelAndFinishSimpleLambdaA(SimplePermissionCallbackA callback, PermissionsSimpleActivity activity) {
        super(1);

        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public final Object a(Object p1) {
        // Ignores the argument. Always shows the storage-denied toast through the callback, then
        // finishes the activity, in that order.
        callback.cancel();
        activity.finish();
        return q.a;
    }
}
