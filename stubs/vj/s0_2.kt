// Stand-in: a declaration of kotlin-reflect's shaded source element (here named vj.s0_2), which no
// registry serves under this name; `a` is the "no source" element.
package vj

open class s0_2 {
    companion object {
        @JvmField
        val a = s0_2()
    }
}
