package app.scope.filter;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

import jl.d_2;
import kotlin.collections.EmptyList;

import uk.f;

/**
 * Lookups of a class's constructors, functions, nested classes and properties, each answered as a
 * Collection.
 */
public interface ClassScope {

    Collection getConstructors(d_2 classDescriptor);

    Collection getFunctions(f name,
                            d_2 classDescriptor);

    Collection getNestedClasses(d_2 classDescriptor);

    Collection getProperties(d_2 classDescriptor);

    /**
     * Stateless scope that returns the same shared EmptyList.INSTANCE from every lookup.
     */
    final class EmptyClassScope implements ClassScope {
        /**
         * Share this one instance rather than creating new ones.
         */
        public static final EmptyClassScope EMPTY = new EmptyClassScope();

        @Override
        public Collection getConstructors(d_2 classDescriptor) {
            Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
            return EmptyList.INSTANCE;
        }

        @Override
        public Collection getFunctions(f name,
                                             d_2 classDescriptor) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
            return EmptyList.INSTANCE;
        }

        @Override
        public Collection getNestedClasses(d_2 classDescriptor) {
            return EmptyList.INSTANCE;
        }

        @Override
        public Collection getProperties(d_2 classDescriptor){
            Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
            return EmptyList.INSTANCE;
        }
    }
}
