/*
 * Sparse map from small int indexes to values, held in a null-padded array where the slot number
 * is the key. count tracks filled slots, so size() does not scan. Iteration skips null slots and
 * returns values in index order.
 */
package app.collections

import java.util.Arrays

class IndexedArrayMap<T> : AttributeArray<T>() {
    @JvmField
    var values: Array<Any?> = arrayOfNulls<Any?>(20)
    @JvmField
    var count = 0

    override fun put(index: Int, value: T & Any) {
        if (values.size <= index) {
            // Doubles the length until the index fits. For example, with length 20 and index 45,
            // the length goes 20 to 40 to 80.
            var newSize = values.size
            while (newSize <= index) {
                newSize *= 2
            }
            values = Arrays.copyOf(values, newSize)
        }
        // Only a previously empty slot raises count; overwriting a filled slot leaves count
        // unchanged.
        if (values[index] == null) {
            count++
        }
        values[index] = value
    }

    override fun get(index: Int): T? {
        return values.getOrNull(index) as T?
    }

    override fun size(): Int {
        return count
    }

    override fun iterator(): Iterator<T> {
        return object : AbstractIterator<T>() {
            var position: Int = -1

            // Advances to the next non-null slot, or marks the iteration as done
            override fun computeNext() {
                var i: Int
                do {
                    i = position + 1
                    position = i
                } while (i < values.size && values[i] == null)
                if (i >= values.size) {
                    done()
                } else {
                    setNext((values[i] as T)!!)
                }
            }
        }
    }

}
