/*
 * Defines a test that decides per property whether it belongs to a class view, and provides two
 * shared stateless instances.
 */
package app.scope.filter;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.kotlin.descriptors.ClassDescriptor;
import org.jetbrains.kotlin.descriptors.PropertyDescriptor;

public interface ClassFilter {
    boolean accepts(ClassDescriptor classDescriptor,
                    PropertyDescriptor property);

    /**
     * Accepts a property only when its annotations' hasAnnotation check for PLATFORM_DEPENDENT is false.
     */
    final class SkipPlatformDependentFilter implements ClassFilter {
        /**
         * One shared instance is enough because the filter keeps no state.
         */
        public static final SkipPlatformDependentFilter SKIP_PLATFORM_DEPENDENT =
                new SkipPlatformDependentFilter();

        @Override
        public boolean accepts(ClassDescriptor classDescriptor, PropertyDescriptor property) {
            Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
            // Property is dereferenced without a check, so a null property throws here.
            return !property.getAnnotations().hasAnnotation(PlatformDependentNames.PLATFORM_DEPENDENT);
        }
    }

    /**
     * Filter that lets every property through; only the class argument is null-checked.
     */
    final class AcceptAllFilter implements ClassFilter {
        public static final AcceptAllFilter ACCEPT_ALL = new AcceptAllFilter();

        @Override
        public boolean accepts(ClassDescriptor classDescriptor, PropertyDescriptor property) {
            Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
            // The property argument is not examined at all.
            return true;
        }
    }
}
