// Stand-in: a declaration of kotlin-reflect's shaded module descriptor (here named vj.c0_2), which no
// registry serves under this name.
package vj

interface c0_2
