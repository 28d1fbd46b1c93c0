// Stand-in: a declaration of kotlin-reflect's shaded module descriptor (obfuscated as vj.c0_2), which no
// registry serves under this name.
package vj

interface c0_2
