package app.ui.listeners;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.tools.auto.recover.deleted.messages.main.NaviActivity;

import ads2.AdManager;


public final class NaviDestinationListener implements NavController.OnDestinationChangedListener {
    public final NaviActivity activity;

    public NaviDestinationListener(NaviActivity naviActivity) {
        this.activity = naviActivity;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, android.os.Bundle arguments) {
        // Runs on every destination change and requests the "enter" ad with this activity. The
        // controller and destination are not used.
        AdManager.getInstance().showAd(activity, "enter", null);
    }
}
