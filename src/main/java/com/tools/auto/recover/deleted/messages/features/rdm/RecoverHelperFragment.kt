/*
 * Shows a one-message dialog; the fragment rebuilds it after recreation.
 */
package com.tools.auto.recover.deleted.messages.features.rdm

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.tools.auto.recover.deleted.messages.R

/** How deleted messages and media are recovered. */
class RecoverHelperFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        MaterialDialog(requireContext())
            .title(R.string.rdm_how_it_works)
            .message(R.string.rdm_help_text)
            .positiveButton(R.string.action_ok)
}
