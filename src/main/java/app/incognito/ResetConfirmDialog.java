/*
 * Shows a two-button alert asking to confirm a reset, running the callback given at construction
 * only when OK is pressed.
 */
package app.incognito;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;


import com.tools.auto.recover.deleted.messages.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ResetConfirmDialog extends DialogFragment {
    /**
     * Held until the OK button is pressed; no other path in this dialog invokes it.
     */
    public final Function0<Unit> listener;

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setTitle(getString(R.string.reset_confirm_title));
        String message = getString(R.string.reset_confirm_desc);
        builder.setMessage(message);
        String okLabel = getString(R.string.action_ok);
        // The OK lambda captures this fragment and invokes the stored callback; the alert then
        // closes as it does for any button.
        builder.setPositiveButton(okLabel, (dialogInterface, which) -> listener.invoke());
        String cancelLabel = getString(R.string.action_cancel);
        builder.setNegativeButton(cancelLabel, new ResetCancelClickListener());
        AlertDialog dialog = builder.create();
        Intrinsics.checkNotNullExpressionValue(dialog, "Builder(requireContext()\u2026> }\n            .create()");
        return dialog;
    }

    public ResetConfirmDialog(Function0<Unit> callback) {
        this.listener = callback;
    }
}
