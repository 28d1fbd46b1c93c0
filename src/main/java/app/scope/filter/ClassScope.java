package app.scope.filter;

import gj.l_2;

import java.util.Collection;

import jl.d_2;
import ti.w_2;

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
     * Stateless scope that returns the same shared w_2.a from every lookup.
     */
    final class EmptyClassScope implements ClassScope {
        /**
         * Share this one instance rather than creating new ones.
         */
        public static final EmptyClassScope EMPTY = new EmptyClassScope();

        @Override
        public Collection getConstructors(d_2 classDescriptor) {
            l_2.f(classDescriptor, "classDescriptor");
            return w_2.a;
        }

        @Override
        public Collection getFunctions(f name,
                                             d_2 classDescriptor) {
            l_2.f(name, "name");
            l_2.f(classDescriptor, "classDescriptor");
            return w_2.a;
        }

        @Override
        public Collection getNestedClasses(d_2 classDescriptor) {
            return w_2.a;
        }

        @Override
        public Collection getProperties(d_2 classDescriptor){
            l_2.f(classDescriptor, "classDescriptor");
            return w_2.a;
        }
    }
}
