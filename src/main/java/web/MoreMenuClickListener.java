/*
 * Forwards the chosen menu item's id to the controller's onItemSelected function and reports every
 * click as handled.
 */
package web;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import app.function.MoreMenuController;

/**
 * Hands the id of the chosen item of the web client's more menu to the controller's onItemSelected.
 */
public final class MoreMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public final MoreMenuController controller;

    public MoreMenuClickListener(MoreMenuController controller) {
        this.controller = controller;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        controller.onItemSelected.invoke(item.getItemId());
        // True marks the click as consumed for every item, whether or not onItemSelected acts on
        // it.
        return true;
    }
}
