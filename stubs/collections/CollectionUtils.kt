// Stand-in: the kotlin stdlib's first() under a renamed name, for dead code in app/util2/DataUtils.
package collections

object CollectionUtils {
    fun <T> first(list: List<T>): T = list.first()
}
