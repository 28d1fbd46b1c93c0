// Stand-in: declarations of the Kotlin compiler's attribute-array owner, arrays and key registry (here in
// app.collections), which no registry serves under these names; only the members that AttributeHolder and
// IndexedArrayMap use.
package app.collections

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

abstract class AttributeArray<T> : Iterable<T> {
    abstract fun put(index: Int, value: T & Any)
    abstract operator fun get(index: Int): T?
    abstract fun size(): Int
}

object EmptyAttributeArray : AttributeArray<Any>() {
    override fun put(index: Int, value: Any) = throw IllegalStateException()
    override fun get(index: Int): Any? = null
    override fun size() = 0
    override fun iterator(): Iterator<Any> = emptyList<Any>().iterator()
}

class SingleAttributeArray<T>(@JvmField val index: Int, @JvmField val value: T & Any) : AttributeArray<T>() {
    override fun put(index: Int, value: T & Any) = throw IllegalStateException()
    override fun get(index: Int): T? = if (index == this.index) value else null
    override fun size() = 1
    override fun iterator(): Iterator<T> = listOf<T>(value).iterator()
}

abstract class AttributeOwner<K, T> {
    abstract fun attributeArray(): AttributeArray<T>
}

open class KeyRegistry {
    @JvmField
    val idPerKey = ConcurrentHashMap<String, Int>()
    private val nextId = AtomicInteger()

    fun computeIdIfAbsent(map: ConcurrentHashMap<String, Int>, key: String, factory: (String) -> Int): Int =
        map.computeIfAbsent(key, factory)

    fun next(): Int = nextId.getAndIncrement()
}

class NextIdFactory(private val registry: KeyRegistry) : (String) -> Int {
    override fun invoke(key: String): Int = registry.next()
}
