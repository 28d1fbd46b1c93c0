// Stand-in: a declaration of kotlin-reflect's shaded fully qualified name (obfuscated as uk.c_2), which no
// registry serves under this name; only the members that yj/j0_2 calls.
package uk

abstract class c_2 {
    abstract fun g(): String
}
