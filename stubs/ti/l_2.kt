// Stand-in: a declaration of the Kotlin standard library's array helpers under their obfuscated name
// ti.l_2, which no registry serves under this name; `E` is getOrNull.
package ti

object l_2 {
    @JvmStatic
    fun E(index: Int, array: Array<Any?>): Any? = array.getOrNull(index)
}
