/*
 * Declares the hooks a lazy Java scope can call to add or adjust members of a class. Name getters
 * return lists, while the collect methods append into a list the caller supplies. Every method
 * also receives the LazyJavaResolverContext. Instances holds the shared EMPTY and NO_OP objects.
 */
package scope.members;

import org.jetbrains.kotlin.load.java.lazy.LazyJavaResolverContext;

import java.util.ArrayList;

import org.jetbrains.kotlin.name.Name;

import org.jetbrains.kotlin.descriptors.ClassDescriptor;

import org.jetbrains.kotlin.types.SimpleType;
import org.jetbrains.kotlin.load.java.descriptors.JavaClassDescriptor;

public interface ScopeMemberProvider {

	/**
	 * DEFAULT has type Instances, so it refers to the holder object, not to a ScopeMemberProvider.
	 */
	public static final Instances DEFAULT = Instances.EMPTY;

	SimpleType adjustReturnType(LazyJavaResolverContext context, ClassDescriptor owner, SimpleType type);

	ArrayList getClassifierNames(LazyJavaResolverContext context, JavaClassDescriptor container);

	/**
	 * Found functions are appended to result instead of being returned as a new list.
	 */
	void collectFunctions(LazyJavaResolverContext context, ClassDescriptor owner, Name name, ui.ListBuilder result);

	void collectProperties(LazyJavaResolverContext context, JavaClassDescriptor container, Name name, ArrayList result);

	ArrayList getFunctionNames(LazyJavaResolverContext context, ClassDescriptor owner);

	void collectSyntheticFunctions(LazyJavaResolverContext context, ClassDescriptor owner, Name name, ArrayList result);

	void collectSyntheticProperties(LazyJavaResolverContext context, ClassDescriptor owner, ArrayList result);

	ArrayList getPropertyNames(LazyJavaResolverContext context, ClassDescriptor owner);

	final class Instances {
		public static final Instances EMPTY = new Instances();
		public static final NoOpMemberProvider NO_OP = new NoOpMemberProvider();
	}
}
