/*
 * Handles two click actions selected by actionType: resetting a track type to automatic selection
 * in the player controls, or passing a dialog's item to its secondary action. Both paths close
 * their UI afterwards, except when the player lacks the needed command.
 */
package app.ui.listeners2;

import android.view.View;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.tools.auto.recover.deleted.messages.R;

import app.dialog.MessageActionDialog;

import app.listeners.Commands;
import app.tracks.TrackParams;

/**
 * actionType 0 expects a StyledPlayerControlView.AutoTrackRow target, and any other value expects a
 * MessageActionDialog.
 */
public final class DialogActionClickListener implements View.OnClickListener {
    public final int actionType;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0:
                StyledPlayerControlView styledPlayerControlView = ((StyledPlayerControlView.AutoTrackRow) this.target).this$0$;
                Commands commands = styledPlayerControlView.G0;
                // Nothing happens when G0 is null or command 29 is unavailable; the parameters
                // stay unchanged and k stays open.
                if (commands != null && commands.isCommandAvailable(29)) {
                    TrackParams trackParams = styledPlayerControlView.G0.getTrackParams();
                    styledPlayerControlView.G0.setTrackParams(
                            trackParams.buildUpon().clearOverridesOfType(1).enableTrackType(1).build());
                    String string = styledPlayerControlView.getResources().getString(R.string.exo_track_selection_auto);
                    // Slot 1 of settingsAdapter.e receives the localized auto label in place of
                    // the previous value.
                    styledPlayerControlView.settingsAdapter.e[1] = string;
                    styledPlayerControlView.k.dismiss();
                    return;
                }
                return;
            default:
                MessageActionDialog actionDialog = (MessageActionDialog) this.target;
                MessageActionDialog.ChatItemListener chatItemListener = actionDialog.listener;
                if (chatItemListener != null) {
                    // The listener, if set, gets the item before the dialog closes; the dialog is
                    // dismissed either way.
                    chatItemListener.onSecondaryAction(actionDialog.item);
                }
                actionDialog.dismiss();
                return;
        }
    }

    public DialogActionClickListener(int actionType, Object target) {
        this.actionType = actionType;
        this.target = target;
    }
}
