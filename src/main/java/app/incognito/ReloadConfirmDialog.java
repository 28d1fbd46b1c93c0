/*
 * Builds a three-button confirmation alert whose actions come from two callbacks supplied at
 * construction. Reset runs onReset through ResetClickListener, Reload runs onReload through
 * ReloadClickListener, and Cancel does nothing beyond closing.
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

public final class ReloadConfirmDialog extends DialogFragment {
    /**
     * Both callbacks are fixed at construction and invoked only by the button listeners built in
     * onCreateDialog.
     */
    public final Function0<Unit> onReset;
    public final Function0<Unit> onReload;

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setTitle(getString(R.string.reload_confirm_title));
        // The message joins three string resources, the second after a newline and the third after
        // a blank line, each of these starting with a space.
        String message = getString(R.string.reload_confirm_desc_1) + "\n " + getString(R.string.reload_confirm_desc_2)
                + "\n\n " + getString(R.string.reload_confirm_desc_3);
        builder.setMessage(message);
        String resetLabel = getString(R.string.reset_confirm_btn);
        builder.setPositiveButton(resetLabel, new ResetClickListener(this));
        String reloadLabel = getString(R.string.reload_confirm_btn);
        builder.setNeutralButton(reloadLabel, new ReloadClickListener(this));
        String cancelLabel = getString(R.string.action_cancel);
        builder.setNegativeButton(cancelLabel, new CancelClickListener());
        AlertDialog dialog = builder.create();
        Intrinsics.checkNotNullExpressionValue(dialog, "Builder(requireContext()\u2026> }\n            .create()");
        return dialog;
    }

    public ReloadConfirmDialog(Function0<Unit> onReset, Function0<Unit> onReload) {
        this.onReset = onReset;
        this.onReload = onReload;
    }
}
