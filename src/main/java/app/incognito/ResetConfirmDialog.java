package app.incognito;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import callbacks.ResetCallback;

import com.tools.auto.recover.deleted.messages.R;

import gj.l_2;

/**
 * Confirmation with OK and cancel buttons. The OK button gets its listener from this fragment.
 */
public final class ResetConfirmDialog extends DialogFragment {
    public static final int DEFAULT_CODE;
    public final fj.a_2<si.q> listener;

    static {
        DEFAULT_CODE = 0;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setTitle(getString(R.string.reset_confirm_title));
        String str = getString(R.string.reset_confirm_desc);
        // The message is a single string resource with no extra formatting.
        AlertController.AlertParams params = builder.a;
        params.f = str;
        String string = getString(R.string.action_ok);
        params.g = string;
        params.h = new com.facebook.login.k_2(this, 1);
        String string2 = getString(R.string.action_cancel);
        params.i = string2;
        // The cancel button only closes the dialog.
        params.j = new ResetCancelClickListener();
        AlertDialog dialog = builder.create();
        l_2.e(dialog, "Builder(requireContext()\u2026> }\n            .create()");
        return dialog;
    }

    /**
     * The callback is stored as the listener task, so it must also be that task type.
     */
    public ResetConfirmDialog(ResetCallback callback) {
        this.listener = callback;
    }
}
