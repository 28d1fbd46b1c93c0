package permissions;

import gj.n_2;
import fj.l_2;
import si.q;
import helper.PackageInfoHelper;

public final class NoOpLambdaB extends n_2 implements l_2 {
    /**
     * Stateless, so one instance is created when the class loads and then shared.
     */
    public static final NoOpLambdaB INSTANCE;

    static {
        INSTANCE = new NoOpLambdaB();
    }

    public NoOpLambdaB() {
        super(1);
    }

    @Override
    public final Object a(Object ignored) {
        // The argument is ignored. Only the dialog action runs.
        PackageInfoHelper.handleDialogAction();
        return q.a;
    }
}
