/*
 * styled hands the text to StylishFonts with the app context. marked builds one string per entry
 * of MARKS, so it always returns seven variants.
 */
package com.google.android.gms.internal.ads

import com.tools.auto.recover.deleted.messages.features.stylish.StylishFonts
import util.AppContext

/**
 * The name generator's variants of a typed name: styled gives the name in every stylish alphabet,
 * marked gives it with each combining mark under or over every character.
 */
object NameVariants {
    /** Combining marks: underline, double underline, strike-through, slash, dots below, tilde, ring. */
    private val MARKS = intArrayOf(0x0332, 0x0333, 0x0336, 0x0338, 0x0324, 0x0334, 0x030A)

    @JvmStatic
    fun styled(text: String): List<String> = StylishFonts.styleAll(AppContext.get(), text)

    @JvmStatic
    fun marked(text: String): List<String> = MARKS.map { mark ->
        val out = StringBuilder()
        // Works on code points, so characters outside the basic plane stay whole: "a b" becomes a
        // with the mark, a space, then b with the mark.
        text.codePoints().forEach { c ->
            out.appendCodePoint(c)
            if (!Character.isWhitespace(c)) out.appendCodePoint(mark)
        }
        out.toString()
    }
}
