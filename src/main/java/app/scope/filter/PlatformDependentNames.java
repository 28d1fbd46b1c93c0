package app.scope.filter;

import uk.c_2;

public final class PlatformDependentNames {
    /**
     * Fully qualified Kotlin name tested by SkipPlatformDependentFilter.
     */
    public static final c_2 PLATFORM_DEPENDENT =
            new c_2("kotlin.internal.PlatformDependent");
}
