/*
 * A stateless one-argument Kotlin function whose invoke ignores its argument, calls
 * PackageInfoHelper.handleDialogAction and returns Unit; one instance is built in a static block
 * on class initialisation.
 */
package permissions;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import helper.PackageInfoHelper;

public final class NoOpLambdaB extends Lambda implements Function1 {
    public static final NoOpLambdaB INSTANCE;

    static {
        INSTANCE = new NoOpLambdaB();
    }

    public NoOpLambdaB() {
        super(1);
    }

    @Override
    public final Object invoke(Object ignored) {
        PackageInfoHelper.handleDialogAction();
        return Unit.INSTANCE;
    }
}
