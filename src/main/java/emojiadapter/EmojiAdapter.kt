/*
 * Binds emoji cells exactly as PrefixAdapter does. updateItemCount hands the new count to
 * compatibilityDataSizeChanged, so the data list must already hold that many emoji when it is
 * called.
 */
package emojiadapter

import symbols.PrefixAdapter

/** Grid cells of the emoji panel: one emoji each, bound as the name pickers bind theirs. */
class EmojiAdapter(data: MutableList<String>) : PrefixAdapter(data) {
    /** Shows the cells once the data list holds `count` items. */
    fun updateItemCount(count: Int) {
        compatibilityDataSizeChanged(count)
    }
}
