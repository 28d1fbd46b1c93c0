package permissions;

import gj.n_2;
import fj.l_2;
import si.q;

import com.tools.auto.recover.deleted.messages.permissions.PermissionsSimpleActivity;

public final class FinishSimpleActivityLambdaA extends n_2 implements l_2 {
    /**
     * Held strongly, so the activity stays reachable while this object is.
     */
    public final PermissionsSimpleActivity activity;

    public FinishSimpleActivityLambdaA(PermissionsSimpleActivity activity) {
        super(1);

        this.activity = activity;
    }

    @Override
    public final Object a(Object ignored) {
        // The argument is ignored.
        activity.finish();
        return q.a;
    }
}
