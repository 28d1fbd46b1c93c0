package permissions;

import gj.n_2;
import fj.l_2;
import si.q;
import xm.a_2;

public final class CancelAndFinishLambdaB extends n_2 implements l_2 {
    public final a_2 callback;
    public final com.tools.auto.recover.deleted.messages.permissions.PermissionsActivity activity;

    public CancelAndFinishLambdaB(StoragePermissionCallbackB callback, com.tools.auto.recover.deleted.messages.permissions.PermissionsActivity activity) {
        super(1);

        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public final Object a(Object p1) {
        callback.cancel();
        activity.finish();
        return q.a;
    }
}
