package yj

import uk.c_2
import vj.c0_2
import vj.f0_2
import vj.m_2
import vj.s0_2
import wj.h_2

/**
 * Descriptor of a package inside a module.
 */
abstract class PackageFragmentDescriptorImpl(
	module: c0_2, private val fqName: c_2,
) : r_2(module, h_2.a_2.a, fqName.g(), s0_2.a), f0_2 {
	
	/**
	 * Built once at construction; toString returns this fixed text.
	 */
	private val description: String = "package $fqName of $module"
	
	final override fun <R, D> B(visitor: m_2<R, D>, data: D): R {
		return visitor.m(this, data)
	}
	
	final override fun c_5(): c0_2 {
		// The cast throws if the container is not a module.
		return super<r_2>.c_5() as c0_2
	}
	
	final override fun e(): c_2 {
		return fqName
	}
	
	override fun k(): s0_2 {
		return s0_2.a
	}
	
	override fun toString(): String {
		return description
	}
}
