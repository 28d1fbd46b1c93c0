// Stand-in: a declaration of kotlin-reflect's shaded non-root declaration descriptor base (here named
// yj.r_2), which no registry serves under this name; only what yj/PackageFragmentDescriptorImpl uses.
package yj

import vj.c0_2
import vj.s0_2
import wj.h_2

abstract class r_2(
    private val containing: c0_2, val annotations: h_2, val name: String, val source: s0_2,
) {
    open fun c_5(): Any = containing
}
