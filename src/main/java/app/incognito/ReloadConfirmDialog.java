package app.incognito;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.tools.auto.recover.deleted.messages.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Confirmation with three buttons: reset runs onReset, reload runs onReload, and cancel only
 * closes.
 */
public final class ReloadConfirmDialog extends DialogFragment {
    public static final int DEFAULT_CODE;
    public final Function0<Unit> onReset;
    public final Function0<Unit> onReload;

    static {
        DEFAULT_CODE = 0;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setTitle(getString(R.string.reload_confirm_title));
        // Example: "A\n B\n\n C". Each line after the first starts with a space, and a blank line
        // comes before the third.
        String str = getString(R.string.reload_confirm_desc_1) + "\n " + getString(R.string.reload_confirm_desc_2)
                + "\n\n " + getString(R.string.reload_confirm_desc_3);
        // Each button label is set just before its listener, in the order reset, reload, cancel.
        builder.setMessage(str);
        String string = getString(R.string.reset_confirm_btn);
        builder.setPositiveButton(string, new ResetClickListener(this));
        String string2 = getString(R.string.reload_confirm_btn);
        builder.setNeutralButton(string2, new ReloadClickListener(this));
        String string3 = getString(R.string.action_cancel);
        builder.setNegativeButton(string3, new CancelClickListener());
        AlertDialog dialog = builder.create();
        Intrinsics.checkNotNullExpressionValue(dialog, "Builder(requireContext()\u2026> }\n            .create()");
        return dialog;
    }

    /**
     * Both tasks run on the main thread, from button clicks.
     */
    public ReloadConfirmDialog(Function0<Unit> task, Function0<Unit> task2) {
        this.onReset = task;
        this.onReload = task2;
    }
}
