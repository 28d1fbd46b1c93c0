/*
 * Maps a menu item id to an action on the DualWaActivity. One id opens the switch-mode dialog, one
 * opens the help screen through its start helper, and four launch other activities with explicit
 * intents. An id that matches none of these does nothing, and every path returns null.
 */
package app.dual.listeners;

import android.content.Intent;

import androidx.activity.ProceedAction;

import com.tools.auto.recover.deleted.messages.R;
import com.tools.auto.recover.deleted.messages.features.blank.BlankTextActivity;
import com.tools.auto.recover.deleted.messages.features.direct.DirectChatActivity;
import com.tools.auto.recover.deleted.messages.features.dual.guide.HowDeviceActivity;
import com.tools.auto.recover.deleted.messages.features.dual.wa.DualWaActivity;
import com.tools.auto.recover.deleted.messages.features.emoji.EmojiActivity;
import com.tools.auto.recover.deleted.messages.features.quotes.QuotesActivity;

import app.incognito.SwitchModeDialog;
import kotlin.jvm.functions.Function1;

public final class MenuItemListener implements Function1 {
    public final DualWaActivity activity;

    public MenuItemListener(DualWaActivity dualWaActivity) {
        this.activity = dualWaActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // value must be an Integer menu id. Another type throws ClassCastException, and null throws
        // NullPointerException when unboxed.
        Integer itemId = (Integer) value;
        DualWaActivity dualWaActivity = this.activity;
        // The ids are compared one by one. R.id values are not constant expressions here, which
        // rules out a switch.
        if (itemId.intValue() == R.id.menu_switch_mode) {
            // The ProceedAction, built with the activity and the number 1, is the action handed to
            // the dialog.
            ProceedAction activityAction = new ProceedAction(dualWaActivity, 1);
            SwitchModeDialog switchModeDialog = new SwitchModeDialog(activityAction);
            // A freshly built dialog is not yet added, so this check passes and the dialog shows
            // under the tag s_m_dialog.
            if (!switchModeDialog.isAdded()) {
                switchModeDialog.show(dualWaActivity.getSupportFragmentManager(), "s_m_dialog");
            }
        } else if (itemId.intValue() == R.id.menu_direct) {
            dualWaActivity.startActivity(new Intent(dualWaActivity, DirectChatActivity.class));
        } else if (itemId.intValue() == R.id.menu_emoji) {
            dualWaActivity.startActivity(new Intent(dualWaActivity, EmojiActivity.class));
        } else if (itemId.intValue() == R.id.menu_quotes) {
            dualWaActivity.startActivity(new Intent(dualWaActivity, QuotesActivity.class));
        } else if (itemId.intValue() == R.id.menu_blank) {
            dualWaActivity.startActivity(new Intent(dualWaActivity, BlankTextActivity.class));
        } else if (itemId.intValue() == R.id.menu_help) {
            // Help goes through HowDeviceActivity's static start helper instead of an explicit
            // Intent built here.
            HowDeviceActivity.start(dualWaActivity);
        }
        return null;
    }
}
