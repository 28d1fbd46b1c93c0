/*
 * Routes a click to one of three unrelated targets, chosen by actionType and reached through a
 * single KeyEvent.Callback reference. The target is cast only on click, so a wrong pairing of type
 * and target fails there with ClassCastException.
 */
package app.ui.listeners2;

import android.view.KeyEvent;
import android.view.View;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.tools.auto.recover.deleted.messages.permissions.PermissionsActivity;

import app.dialog.MessageActionDialog;

public final class CallbackClickListener implements View.OnClickListener {
    public final int actionType;
    public final KeyEvent.Callback callback;

    @Override
    public final void onClick(View view) {
        // 0 expects a StyledPlayerControlView, 1 expects a MessageActionDialog, and any other
        // value expects a PermissionsActivity, which is then finished.
        switch (this.actionType) {
            case 0:
                StyledPlayerControlView.a((StyledPlayerControlView) this.callback);
                return;
            case 1:
                MessageActionDialog actionDialog = (MessageActionDialog) this.callback;
                MessageActionDialog.ChatItemListener chatItemListener = actionDialog.listener;
                if (chatItemListener != null) {
                    // The listener, if set, is told about the dialog's item before the dialog is
                    // dismissed, so it still sees the dialog open. A dialog with no listener is
                    // simply closed.
                    chatItemListener.onPrimaryAction(actionDialog.item);
                }
                actionDialog.dismiss();
                return;
            default:
                PermissionsActivity permissionsActivity = (PermissionsActivity) this.callback;
                permissionsActivity.finish();
                return;
        }
    }

    public CallbackClickListener(KeyEvent.Callback callback, int actionType) {
        this.actionType = actionType;
        this.callback = callback;
    }
}
