/*
 * Click handler whose owner and action depend on type. A type of 0 finishes a
 * CleaningSuccessActivity. Any other value builds a modal delete-confirmation dialog over a
 * MediaListFragment, whose positive button runs the fragment's DeleteAllListener.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.tools.auto.recover.deleted.messages.R;
import com.tools.auto.recover.deleted.messages.features.clean.CleaningSuccessActivity;

import app.media.MediaListFragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;


public final class ButtonClickListener implements View.OnClickListener {

    public final Object owner;
    public final int type;

    public ButtonClickListener(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                // The owner must match the type, or the cast throws ClassCastException.
                Activity activity = (CleaningSuccessActivity) owner;
                activity.finish();
                break;
            default:
                MediaListFragment fragment = (MediaListFragment) owner;
                // requireContext throws IllegalStateException if the fragment is not attached when
                // the click arrives.
                Context context = fragment.requireContext();

                MaterialDialog dialog = new MaterialDialog(context, ModalDialog.INSTANCE);

                dialog.title(R.string.rdm_dialog_delete_title, null);
                dialog.message(R.string.rdm_dialog_delete_desc, null, null);
                // Only the positive button gets a callback. The negative button is given none, so
                // it runs no app code.
                dialog.positiveButton(R.string.rdm_dialog_delete_btn, null, new MediaListFragment.DeleteAllListener(fragment));
                dialog.negativeButton(R.string.action_cancel, null, null);
                dialog.show();
                break;
        }
    }
}
