/*
 * Holds the fully qualified annotation name that the platform-dependent filter checks properties
 * against.
 */
package app.scope.filter;

import org.jetbrains.kotlin.name.FqName;

public final class PlatformDependentNames {
    public static final FqName PLATFORM_DEPENDENT =
            new FqName("kotlin.internal.PlatformDependent");
}
