package permissions;

import gj.n_2;
import fj.l_2;
import si.q;
import helper.PackageInfoHelper;

public final class NoOpLambdaA extends n_2 implements l_2 {

    /**
     * Stateless, so one instance is shared.
     */
    public static final NoOpLambdaA INSTANCE = new NoOpLambdaA();

    public NoOpLambdaA() {
        super(1);
    }

    @Override
    public final Object a(Object ignored) {
        // Ignores the argument and only calls PackageInfoHelper.handleDialogAction.
        PackageInfoHelper.handleDialogAction();
        return q.a;
    }
}
