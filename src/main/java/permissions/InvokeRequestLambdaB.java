package permissions;

import gj.n_2;
import fj.l_2;
import si.q;
import xm.a_2;

public final class InvokeRequestLambdaB extends n_2 implements l_2 {
    public final a_2 callback;

    public InvokeRequestLambdaB(StoragePermissionCallbackB callback) {
        super(1);

        this.callback = callback;
    }

    @Override
    public final Object a(Object p1) {
        callback.a();
        return q.a;
    }
}
