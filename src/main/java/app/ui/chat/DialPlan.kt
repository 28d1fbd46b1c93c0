/*
 * Plain value holder; name is looked up from code on every read.
 */
package app.ui.chat

import java.util.Locale

/** A prefix picked from the direct chat menu: ISO code and dial code; the name is the locale's. */
class DialPlan(val code: String, val dialCode: String) {
    val name: String
        get() = Locale("", code).displayCountry
}
