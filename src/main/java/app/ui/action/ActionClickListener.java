/*
 * A single click listener whose behaviour is picked by an integer action code, with target cast to
 * the type that code expects. A mismatched code and target pair fails with ClassCastException only
 * when the click happens. Code 0 shares a store link, code 1 shows a help dialog, and every other
 * code opens a tool in the web activity.
 */
package app.ui.action;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.free.tools.audience.view.AdShareLayout;
import com.tools.auto.recover.deleted.messages.R;
import com.tools.auto.recover.deleted.messages.features.dual.wa2.WaWebActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.lifecycle.LifecycleExtKt;
import app.ui.chat.DirectChatFragment;
import app.ui.chat.HelpOkAction;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * 0 and 1 select their own branches; any other value falls through to default.
     */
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
                intent.setAction(Intent.ACTION_SEND);
                // The link is built from the application package name, so for package a.b the text
                // ends in id=a.b, placed into the share_title format string.
                intent.putExtra(Intent.EXTRA_TEXT,
                        context.getString(R.string.share_title,
                                "https://play.google.com/store/apps/details?id="
                                        + context.getApplicationContext().getPackageName()));
                intent.setType("text/plain");
                // Startup can fail, for example when no app accepts the send intent, so the error
                // is logged and a toast is shown instead of the exception reaching the click
                // handler.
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
                MaterialDialog dialog = new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR());
                // Binds the dialog to the fragment's view lifecycle rather than the fragment
                // itself.
                LifecycleExtKt.lifecycleOwner(dialog, fragment.getViewLifecycleOwner());
                dialog.title(R.string.direct_chat_help_title, null);
                // The four help strings are joined with " \n " so each sits on its own line.
                dialog.message(null, help1 + " \n " + help2 + " \n " + help3 + " \n " + help4, null);
                dialog.positiveButton(R.string.action_ok, null, HelpOkAction.INSTANCE);
                dialog.show();
                return;
            }
            default: {
                WaWebActivity activity = (WaWebActivity) target;
                activity.openTool("repeater");
                return;
            }
        }
    }
}
