/*
 * Builds a PopupMenu anchored to a view in a BannerActivity, with icons forced visible. It
 * inflates one of two menus according to a stored preference and routes clicks to a
 * MoreMenuClickListener that is given this controller. onItemSelected holds the selection callback
 * and can be replaced by assigning it.
 */
package app.function;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.tools.auto.recover.deleted.messages.R;

import kotlin.jvm.internal.Intrinsics;

import ads.BannerActivity;

import kotlin.jvm.functions.Function1;

import prefs.PreferenceStore;

import web.MoreMenuClickListener;

public final class MoreMenuController {
   public Function1 onItemSelected;
   public final PopupMenu popupMenu;

   public MoreMenuController(BannerActivity activity, View anchor) {
      Intrinsics.checkNotNullParameter(anchor, "anchor");
      // Until a listener is set, item selections go to a callback that ignores them.
      this.onItemSelected = UnitIntLambda.INSTANCE;
      this.popupMenu = new PopupMenu(activity, anchor);
      this.popupMenu.setForceShowIcon(true);

      PopupMenu menuPopup = this.popupMenu;
      boolean modeSwitchEnabled;
      // The full menu is used only when key_mode_switch_enable is true; a missing key counts as
      // false and gives the simple menu.
      if (PreferenceStore.getInstance().getBoolean("key_mode_switch_enable", false)) {
         modeSwitchEnabled = true;
      } else {
         modeSwitchEnabled = false;
      }

      menuPopup.inflate(modeSwitchEnabled ? R.menu.web_more_menu : R.menu.web_more_menu_simple);
      this.popupMenu.setOnMenuItemClickListener(new MoreMenuClickListener(this));
   }
}
