package app.dialog;

import android.view.View;

/**
 * Click handler whose only action is dismissing the dialog it was given.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final EmojiPanDialogFragment dialog;

    public DismissClickListener(EmojiPanDialogFragment dialogFragment) {
        this.dialog = dialogFragment;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss(); // Call the dismiss() method to close the dialog
    }
}
