package app.scope.filter;

import java.util.Collection;

import uk.b_2;
import uk.c_2;
import uk.f;

import vj.e_2;

/**
 * Resolves a descriptor by class id, supertypes by qualified name, and whether a qualified name
 * has a given name.
 */
public interface ClassMemberLookup {

    e_2 getDescriptor(b_2 classId);

    Collection<e_2> getSupertypes(c_2 fqName);

     boolean hasName(c_2 fqName,
                            f name);
}
