/*
 * A stateless singleton, so the same instance can serve as the button callback every time.
 */
package app.ui.chat

import com.afollestad.materialdialogs.MaterialDialog

/** The direct chat help dialog's OK button: the dialog closes by itself, nothing else happens. */
object HelpOkAction : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
    }
}
