/*
 * A stateless one-argument Kotlin function, shared through INSTANCE, whose invoke ignores its
 * argument, calls PackageInfoHelper.handleDialogAction and returns Unit.
 */
package permissions;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import helper.PackageInfoHelper;

public final class NoOpLambdaA extends Lambda implements Function1 {

    public static final NoOpLambdaA INSTANCE = new NoOpLambdaA();

    public NoOpLambdaA() {
        super(1);
    }

    @Override
    public final Object invoke(Object ignored) {
        PackageInfoHelper.handleDialogAction();
        return Unit.INSTANCE;
    }
}
