package app.function;

import android.view.View;

import androidx.appcompat.view.menu.i_2;
import androidx.appcompat.widget.w0_2;

import com.tools.auto.recover.deleted.messages.R;

import gj.Intrinsics;

import m.d_2;

import ads.BannerActivity;

import app.measurement.internal.MenuAdapter;

import prefs.PreferenceStore;

import web.MoreMenuClickListener;

public final class MoreMenuController {
   public MenuAdapter menuAdapter;
   public final w0_2 popupMenu;

   public MoreMenuController(BannerActivity activity, View anchor) {
      Intrinsics.f(anchor, "anchor");
      // The adapter gets a callback that ignores its int argument.
      this.menuAdapter = new MenuAdapter(UnitIntLambda.INSTANCE);
      this.popupMenu = new w0_2(activity, anchor);
      i_2 popupHelper = this.popupMenu.d;
      popupHelper.h = true;
      d_2 popup = popupHelper.j;
      if (popup != null) {
         popup.p(true);
      }

      w0_2 menuPopup = this.popupMenu;
      boolean modeSwitchEnabled;
      // The full menu needs the mode switch preference, which defaults to false; without it the
      // simple menu is inflated.
      if (PreferenceStore.getInstance().getBoolean("key_mode_switch_enable", false)) {
         modeSwitchEnabled = true;
      } else {
         modeSwitchEnabled = false;
      }

      menuPopup.a(modeSwitchEnabled ? R.menu.web_more_menu : R.menu.web_more_menu_simple);
      // Menu clicks go to MoreMenuClickListener, which gets this controller.
      this.popupMenu.e = new MoreMenuClickListener(this);
   }
}
