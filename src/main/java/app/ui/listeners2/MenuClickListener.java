/*
 * Opens a more-options popup menu anchored to the clicked view for a DualWaActivity. The switch
 * has only a default branch, so every actionType value takes this path.
 */
package app.ui.listeners2;

import android.view.View;


import com.tools.auto.recover.deleted.messages.features.dual.wa.DualWaActivity;

import app.function.MoreMenuController;
import app.dual.listeners.MenuItemListener;

public final class MenuClickListener implements View.OnClickListener {
    public final int actionType;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            default:
                DualWaActivity dualWaActivity = (DualWaActivity) this.target;
                MoreMenuController moreMenuController = new MoreMenuController(dualWaActivity, view);
                // The item listener is set before the menu shows, so every selection is handed to
                // a MenuItemListener bound to the same activity.
                moreMenuController.onItemSelected = new MenuItemListener(dualWaActivity);
                // Show the popup anchored to its view
                moreMenuController.popupMenu.show();
                return;
        }
    }

    public MenuClickListener(int actionType, Object target) {
        this.actionType = actionType;
        this.target = target;
    }
}
