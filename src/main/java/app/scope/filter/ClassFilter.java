package app.scope.filter;

import kotlin.jvm.internal.Intrinsics;

import jl.d_2;
import jl.m_2;

public interface ClassFilter {
    boolean accepts(d_2 classDescriptor,
                    m_2 property);

    /**
     * Accepts a property only when its annotations' G check for PLATFORM_DEPENDENT is false.
     */
    final class SkipPlatformDependentFilter implements ClassFilter {
        public static final SkipPlatformDependentFilter SKIP_PLATFORM_DEPENDENT =
                new SkipPlatformDependentFilter();

        @Override
        public boolean accepts(d_2 classDescriptor, m_2 property) {
            Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
            // classDescriptor is only checked; the result depends on the property alone.
            return !property.getAnnotations().G(PlatformDependentNames.PLATFORM_DEPENDENT);
        }
    }

    /**
     * Accepts every property of every class.
     */
    final class AcceptAllFilter implements ClassFilter {
        public static final AcceptAllFilter ACCEPT_ALL = new AcceptAllFilter();

        @Override
        public boolean accepts(d_2 classDescriptor, m_2 property) {
            Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
            return true;
        }
    }
}
