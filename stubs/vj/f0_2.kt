// Stand-in: a declaration of kotlin-reflect's shaded package-fragment descriptor (here named vj.f0_2),
// which no registry serves under this name; only the members that yj/PackageFragmentDescriptorImpl overrides.
package vj

import uk.c_2

interface f0_2 {
    fun <R, D> B(visitor: m_2<R, D>, data: D): R
    fun c_5(): c0_2
    fun e(): c_2
    fun k(): s0_2
}
