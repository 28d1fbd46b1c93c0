/*
 * Stores attributes in an AttributeArray that grows in stages: empty, then a SingleAttributeArray
 * for one entry, then an IndexedArrayMap once a second, different index arrives. putAttribute
 * turns the key into an index through Attributes.registry and swaps the storage as needed.
 * attributeArray hands the current storage to AttributeOwner.
 */
package app.collections

import types.Attribute
import types.Attributes

abstract class AttributeHolder<K, T> : AttributeOwner<K, T>() {

    @JvmField
    var storage: AttributeArray<T> = EmptyAttributeArray as AttributeArray<T>

    fun putAttribute(attribute: Attribute, key: String) {
        val registry = Attributes.registry
        val index = registry.computeIdIfAbsent(registry.idPerKey, key, NextIdFactory(registry as KeyRegistry))
        when (storage.size()) {
            0 -> {
                storage = SingleAttributeArray<T>(index, (attribute as T)!!)
                return
            }
            1 -> {
                val single = storage as SingleAttributeArray<T>
                // When the index matches the single entry, that entry is replaced instead of being
                // promoted to a map.
                if (single.index == index) {
                    storage = SingleAttributeArray<T>(index, (attribute as T)!!)
                    return
                }
                val array = IndexedArrayMap<T>()
                array.put(single.index, (single.value as T)!!)
                storage = array
            }
        }

        storage.put(index, (attribute as T)!!)
    }

    override fun attributeArray(): AttributeArray<T> {
        return storage
    }
}
