/*
 * Turns plain text into look-alike styles by swapping each ASCII letter for the code point in the
 * same slot of an alphabet read from assets. The alphabets are parsed once into code point arrays
 * and cached in a field. style maps one string; styleAll maps it through every cached alphabet.
 */
package com.tools.auto.recover.deleted.messages.features.stylish

import android.content.Context

/**
 * The alphabets of assets/stylish_alphabets.txt: one style a line, 52 characters each (a to z,
 * then A to Z). Other characters are kept as they are.
 */
object StylishFonts {
    private var alphabets: List<IntArray>? = null

    @JvmStatic
    fun alphabets(context: Context): List<IntArray> = alphabets ?: synchronized(this) {
        context.assets.open("stylish_alphabets.txt").bufferedReader().useLines { lines ->
            lines.filter { it.isNotBlank() }.map { it.trim().codePoints().toArray() }.toList()
        }.also { alphabets = it }
    }

    /** The text written in one alphabet. */
    @JvmStatic
    fun style(text: String, alphabet: IntArray): String {
        val out = StringBuilder()
        text.codePoints().forEach { c ->
            val index = when (c) {
                in 'a'.code..'z'.code -> c - 'a'.code
                in 'A'.code..'Z'.code -> c - 'A'.code + 26
                else -> -1
            }
            // A letter whose index lies past the alphabet's end is copied unchanged, as is any
            // non-letter.
            out.appendCodePoint(if (index >= 0 && index < alphabet.size) alphabet[index] else c)
        }
        return out.toString()
    }

    /** The text in every style the app ships. */
    @JvmStatic
    fun styleAll(context: Context, text: String): List<String> = alphabets(context).map { style(text, it) }
}
