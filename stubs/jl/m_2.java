// Stand-in: kotlin-reflect's shaded property descriptor (here named jl.m_2), which no registry serves
// under this name; only `getAnnotations()`, whose `G` tells whether an annotation of that name is present.
package jl;

import uk.c_2;

public interface m_2 {
    Annotations getAnnotations();

    interface Annotations {
        boolean G(c_2 fqName);
    }
}
