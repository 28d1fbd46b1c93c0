// Stand-in: the kotlin stdlib's empty set under a renamed package, used by dead code in app/util2/DataUtils.
package collections

object EmptyItemSet {
    @JvmField
    val EMPTY: Set<Nothing> = emptySet()
}
