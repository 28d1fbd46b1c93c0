/*
 * Handles a click for a HomeActivity host by mode. Mode 0 treats the host as a RepeaterActivity,
 * reads the current code from its CodeInputViewModel and passes it to startRepeat(). Any other
 * value shares through AppStoreLinks, with the host cast to MenuActivity.
 */
package ui.repeater;

import android.view.View;

import app.media2.HomeActivity;

import app.storage2.AppStoreLinks;

import com.tools.auto.recover.deleted.messages.features.repeater.RepeaterActivity;
import com.tools.auto.recover.deleted.messages.settings.MenuActivity;

public final class RepeaterClickListener implements View.OnClickListener {
    public final HomeActivity host;
    public final int mode;

    public RepeaterClickListener(HomeActivity host, final int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onClick(final View view) {
        switch (mode) {
            case 0:
                final RepeaterActivity activity = (RepeaterActivity)host;
                final CodeInputViewModel codeInputViewModel = activity.viewModel.getValue();
                final String text = codeInputViewModel.codeLiveData.getValue();
                // codeLiveData starts as "", so null appears only if null is set later; an empty
                // string still reaches startRepeat().
                if (text != null) {
                    activity.startRepeat(text);
                    return;
                }
                break;
            default:
                AppStoreLinks.share((MenuActivity)host);
                break;
        }
    }
}
