/*
 * Contract for resolving a class descriptor from a ClassId, listing the supertypes for a qualified
 * name, and testing whether a member name exists under a qualified name.
 */
package app.scope.filter;

import java.util.Collection;

import org.jetbrains.kotlin.name.ClassId;
import org.jetbrains.kotlin.name.FqName;
import org.jetbrains.kotlin.name.Name;

import org.jetbrains.kotlin.descriptors.ClassDescriptor;

public interface ClassMemberLookup {

    ClassDescriptor getDescriptor(ClassId classId);

    Collection<ClassDescriptor> getSupertypes(FqName fqName);

     /**
      * Takes the owner's qualified name together with the simple member name to look for.
      */
     boolean hasName(FqName fqName,
                            Name name);
}
