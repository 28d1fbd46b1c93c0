// Stand-in: a declaration of kotlin-reflect's shaded descriptor visitor (here named vj.m_2), which no
// registry serves under this name.
package vj

interface m_2<R, D> {
    fun m(descriptor: f0_2, data: D): R
}
