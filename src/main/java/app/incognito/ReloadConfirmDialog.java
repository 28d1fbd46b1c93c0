package app.incognito;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.tools.auto.recover.deleted.messages.R;

import gj.l_2;

/**
 * Confirmation with three buttons: reset runs onReset, reload runs onReload, and cancel only
 * closes.
 */
public final class ReloadConfirmDialog extends DialogFragment {
    public static final int DEFAULT_CODE;
    public final fj.a_2<si.q> onReset;
    public final fj.a_2<si.q> onReload;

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
        AlertController.AlertParams params = builder.a;
        params.f = str;
        String string = getString(R.string.reset_confirm_btn);
        params.g = string;
        params.h = new ResetClickListener(this);
        String string2 = getString(R.string.reload_confirm_btn);
        params.k = string2;
        params.l = new ReloadClickListener(this);
        String string3 = getString(R.string.action_cancel);
        params.i = string3;
        params.j = new CancelClickListener();
        AlertDialog dialog = builder.create();
        l_2.e(dialog, "Builder(requireContext()\u2026> }\n            .create()");
        return dialog;
    }

    /**
     * Both tasks run on the main thread, from button clicks.
     */
    public ReloadConfirmDialog(fj.a_2<si.q> task, fj.a_2<si.q> task2) {
        this.onReset = task;
        this.onReload = task2;
    }
}
