/*
 * Click handler whose action picks the behaviour and the target's type: 0 dismisses a
 * SwitchModeDialog, 1 shows a new emoji dialog from a NameGenActivity, and any other value asks a
 * DashboardActivity to open its "name_gen" feature. SwitchModeDialog uses action 0 for its close
 * button.
 */
package app.incognito;

import android.view.View;

import app.dialog.EmojiPanDialogFragment;

import com.tools.auto.recover.deleted.messages.features.name.NameGenActivity;
import com.tools.auto.recover.deleted.messages.main.DashboardActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ToolbarClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;


    @Override
    public final void onClick(View view) {

        // Passing a target that does not match the action's type fails the cast with a
        // ClassCastException.
        switch (action) {
            case 0:
                SwitchModeDialog switchModeDialog = (SwitchModeDialog) target;
                Intrinsics.checkNotNullParameter(switchModeDialog, "this$0");
                switchModeDialog.dismiss();
                return;
            case 1:
                NameGenActivity nameGenActivity = (NameGenActivity) target;
                Intrinsics.checkNotNullParameter(nameGenActivity, "this$0");
                EmojiPanDialogFragment emojiDialog = new EmojiPanDialogFragment();
                if (!emojiDialog.isAdded()) {
                    // The emoji dialog is attached with the tag emoji_pan_dialog through the
                    // activity's support fragment manager.
                    emojiDialog.show(nameGenActivity.getSupportFragmentManager(), "emoji_pan_dialog");
                    return;
                }
                return;
            default:
                DashboardActivity dashboardActivity = (DashboardActivity) target;
                Intrinsics.checkNotNullParameter(dashboardActivity, "this$0");
                dashboardActivity.onFeatureClick("name_gen");
                return;
        }
    }

    public ToolbarClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }
}
