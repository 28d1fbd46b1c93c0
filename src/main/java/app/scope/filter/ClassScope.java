/*
 * Contract for listing a class's constructors, named functions, nested classes and properties,
 * each returned as a raw Collection. It also holds a no-op implementation whose lookups all return
 * the shared Kotlin empty list.
 */
package app.scope.filter;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

import org.jetbrains.kotlin.descriptors.ClassDescriptor;
import kotlin.collections.EmptyList;

import org.jetbrains.kotlin.name.Name;

public interface ClassScope {

    Collection getConstructors(ClassDescriptor classDescriptor);

    Collection getFunctions(Name name,
                            ClassDescriptor classDescriptor);

    Collection getNestedClasses(ClassDescriptor classDescriptor);

    Collection getProperties(ClassDescriptor classDescriptor);

    /**
     * Stateless scope that returns the same shared EmptyList.INSTANCE from every lookup.
     */
    final class EmptyClassScope implements ClassScope {
        /**
         * Shared singleton, since the scope holds no state.
         */
        public static final EmptyClassScope EMPTY = new EmptyClassScope();

        @Override
        public Collection getConstructors(ClassDescriptor classDescriptor) {
            Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
            // Every lookup in this class returns the same empty-list instance, so callers must not
            // try to add to the result.
            return EmptyList.INSTANCE;
        }

        @Override
        public Collection getFunctions(Name name,
                                             ClassDescriptor classDescriptor) {
            // Both arguments are null-checked even though neither affects the result.
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
            return EmptyList.INSTANCE;
        }

        @Override
        public Collection getNestedClasses(ClassDescriptor classDescriptor) {
            // This is the only lookup here with no null check, so it also accepts a null
            // descriptor.
            return EmptyList.INSTANCE;
        }

        @Override
        public Collection getProperties(ClassDescriptor classDescriptor){
            Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
            return EmptyList.INSTANCE;
        }
    }
}
