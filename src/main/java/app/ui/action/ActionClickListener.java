package app.ui.action;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.free.tools.audience.view.AdShareLayout;
import com.google.android.gms.internal.ads.ah0;
import com.tools.auto.recover.deleted.messages.R;
import com.tools.auto.recover.deleted.messages.features.dual.wa2.WaWebActivity;

import app.dialog.ActionEvent;
import app.ui.chat.DirectChatFragment;
import app.ui.chat.HelpOkAction;

/**
 * One listener class serves several buttons. The action code picks the branch and fixes the type
 * target must have, so a mismatched pair fails with ClassCastException on click.
 */
public final class ActionClickListener implements View.OnClickListener {

    public final int action;
    public final Object target;

    public ActionClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                // Share the store link of this app
                AdShareLayout layout = (AdShareLayout) target;
                Context context = layout.getContext();
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT",
                        context.getString(R.string.share_title,
                                "https://play.google.com/store/apps/details?id="
                                        + context.getApplicationContext().getPackageName()));
                intent.setType("text/plain");
                // If no app can handle the send intent, startActivity throws. The catch turns that
                // into a toast instead of a crash.
                try {
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(context, R.string.operation_failed, Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 1: {
                // Show the direct chat help dialog
                DirectChatFragment fragment = (DirectChatFragment) target;
                String help1 = fragment.getString(R.string.direct_chat_help_1);
                String help2 = fragment.getString(R.string.direct_chat_help_2);
                String help3 = fragment.getString(R.string.direct_chat_help_3);
                String help4 = fragment.getString(R.string.direct_chat_help_4);
                Context context = fragment.requireContext();
                ActionEvent dialog = new ActionEvent(context);
                ah0.d(dialog, fragment.getViewLifecycleOwner());
                ActionEvent.title(dialog, R.string.direct_chat_help_title);
                // The four help strings become one message, separated by " \n ".
                ActionEvent.message(dialog, null, help1 + " \n " + help2 + " \n " + help3 + " \n " + help4, null, 5);
                ActionEvent.positiveButton(dialog, R.string.action_ok, HelpOkAction.INSTANCE, 2);
                dialog.show();
                return;
            }
            // Every action code other than 0 and 1 lands here, so target must then be a
            // WaWebActivity.
            default: {
                WaWebActivity activity = (WaWebActivity) target;
                activity.openTool("repeater");
                return;
            }
        }
    }
}
