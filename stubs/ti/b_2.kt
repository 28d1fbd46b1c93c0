// Stand-in: a declaration of the Kotlin standard library's AbstractIterator under its obfuscated name
// ti.b_2 (with its state ti.k0_2), which no registry serves under this name; `a()` computes the next
// value, the fields `a` (state) and `b` (next value) are set by subclasses.
package ti

enum class k0_2 { Ready, NotReady, Done, Failed }

abstract class b_2<T> : Iterator<T> {
    @JvmField
    var a: k0_2 = k0_2.NotReady
    @JvmField
    var b: Any? = null

    abstract fun a()

    override fun hasNext(): Boolean {
        if (a == k0_2.NotReady) a()
        return a == k0_2.Ready
    }

    @Suppress("UNCHECKED_CAST")
    override fun next(): T {
        if (!hasNext()) throw NoSuchElementException()
        a = k0_2.NotReady
        return b as T
    }
}
