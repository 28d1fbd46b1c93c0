package permissions;

import gj.n_2;
import fj.l_2;
import si.q;
import xm.a_2;

public final class InvokeRequestLambdaA extends n_2 implements l_2 {
    public final a_2 callback;

    public InvokeRequestLambdaA(StoragePermissionCallbackA callback) {
        super(1);

        this.callback = callback;
    }

    @Override
    public final Object a(Object p1) {
        // Ignores the argument and starts the permission request with request code 0.
        callback.a();
        return q.a;
    }
}
