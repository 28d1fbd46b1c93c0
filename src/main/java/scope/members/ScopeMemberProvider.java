package scope.members;

import hk.g_2;

import java.util.ArrayList;

import uk.f;

import vj.e_2;

import yj.m0;

public interface ScopeMemberProvider {

	/**
	 * DEFAULT refers to Instances.EMPTY, an empty holder object, not a ScopeMemberProvider. NO_OP
	 * holds the no-op implementation.
	 */
	public static final Instances DEFAULT = Instances.EMPTY;

	m0 adjustReturnType(g_2 context, e_2 owner, m0 type);

	ArrayList getClassifierNames(g_2 context, gk.c_2 container);

	/**
	 * The void collect methods add into the result passed in rather than returning a new
	 * collection.
	 */
	void collectFunctions(g_2 context, e_2 owner, f name, ui.ListBuilder result);

	void collectProperties(g_2 context, gk.c_2 container, f name, ArrayList result);

	ArrayList getFunctionNames(g_2 context, e_2 owner);

	void collectSyntheticFunctions(g_2 context, e_2 owner, f name, ArrayList result);

	void collectSyntheticProperties(g_2 context, e_2 owner, ArrayList result);

	ArrayList getPropertyNames(g_2 context, e_2 owner);

	final class Instances {
		public static final Instances EMPTY = new Instances();
		public static final NoOpMemberProvider NO_OP = new NoOpMemberProvider();
	}
}
