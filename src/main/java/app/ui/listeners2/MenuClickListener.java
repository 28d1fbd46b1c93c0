package app.ui.listeners2;

import android.view.View;

import androidx.appcompat.view.menu.MenuPopupHelper;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.tools.auto.recover.deleted.messages.features.dual.wa.DualWaActivity;

import app.function.MoreMenuController;
import app.dual.listeners.MenuItemListener;
import app.menu.MenuItemClickAdapter;

import app.listeners.Commands;
import app.tracks.TrackParams;

public final class MenuClickListener implements View.OnClickListener {
    public final int actionType;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0:
                StyledPlayerControlView styledPlayerControlView = ((StyledPlayerControlView.i_2) this.target).this$0$;
                Commands commands = styledPlayerControlView.G0;
                // With no G0, or with command 29 unavailable, the click does nothing and k stays
                // open.
                if (commands != null && commands.isCommandAvailable(29)) {
                    TrackParams trackParams = styledPlayerControlView.G0.getTrackParams();
                    styledPlayerControlView.G0.setTrackParams(
                            trackParams.buildUpon().clearOverridesOfType(3).resetTextFlags().build());
                    styledPlayerControlView.k.dismiss();
                    return;
                }
                return;
            default:
                DualWaActivity dualWaActivity = (DualWaActivity) this.target;
                String[] permissions = DualWaActivity.mediaPermissions;
                dualWaActivity.getClass();
                // A new menu controller is built on every click and anchored to the clicked view.
                MoreMenuController moreMenuController = new MoreMenuController(dualWaActivity, view);
                moreMenuController.menuAdapter = new MenuItemClickAdapter(new MenuItemListener(dualWaActivity));
                // Show the popup anchored to its view, failing when there is no anchor
                MenuPopupHelper popupHelper = moreMenuController.popupMenu.d;
                boolean shown;
                // When b() is true, nothing more is done. Otherwise f must be set for d(0, 0,
                // false, false) to run, or the click ends in IllegalStateException.
                if (popupHelper.b()) {
                    shown = true;
                } else if (popupHelper.f != null) {
                    popupHelper.d(0, 0, false, false);
                    shown = true;
                } else {
                    shown = false;
                }
                if (!shown) {
                    throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                }
                return;
        }
    }

    public MenuClickListener(int i, Object obj) {
        this.actionType = i;
        this.target = obj;
    }
}
