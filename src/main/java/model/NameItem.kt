/*
 * Holds one generated name whose displayed text is rebuilt from its current parts on every read.
 */
package model

/** One generated name: the name framed by its left, middle and right parts. */
data class NameItem(
    val index: Int,
    val name: String,
    var left: String,
    var middle: String,
    var right: String,
) {
    /**
     * The middle part appears on both sides: left "[", middle "*", name "Ann" and right "]" give
     * "[*Ann*]".
     */
    val text: String
        get() = left + middle + name + middle + right
}
