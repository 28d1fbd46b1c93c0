// Stand-in: a declaration of kotlin-reflect's shaded annotations holder (here named wj.h_2), which no
// registry serves under this name; `h_2.a_2.a` is the empty one.
package wj

interface h_2 {
    object a_2 {
        @JvmField
        val a: h_2 = object : h_2 {}
    }
}
