/*
 * Click handler whose integer action picks both the behaviour and the type the target object must
 * have. Action 0 dismisses an IncognitoDialog; every other value treats the target as a
 * StylishActivity and shows a new emoji dialog through that activity's support fragment manager.
 */
package app.incognito;

import android.view.View;

import app.dialog.EmojiPanDialogFragment;

import com.tools.auto.recover.deleted.messages.features.stylish.StylishActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {

    public final int action;
    public final Object target;

    @Override
    public final void onClick(View view) {
        // A target of the wrong type for the chosen action fails the cast with a
        // ClassCastException before anything happens.
        switch (action) {
            case 0:
                IncognitoDialog incognitoDialog = (IncognitoDialog) target;
                Intrinsics.checkNotNullParameter(incognitoDialog, "this$0");
                incognitoDialog.dismiss();
                return;
            default:
                StylishActivity activity = (StylishActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                EmojiPanDialogFragment emojiDialog = new EmojiPanDialogFragment();
                if (!emojiDialog.isAdded()) {
                    emojiDialog.show(activity.getSupportFragmentManager(), "emoji_pan_dialog");
                    return;
                }
                return;
        }
    }

    public ActionClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }
}
