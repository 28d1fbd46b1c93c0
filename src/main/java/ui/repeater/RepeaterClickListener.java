package ui.repeater;

import android.view.View;

import app.media2.HomeActivity;

import app.storage2.AppStoreLinks;

import com.tools.auto.recover.deleted.messages.features.repeater.RepeaterActivity;
import com.tools.auto.recover.deleted.messages.settings.MenuActivity;

/**
 * Mode 0 casts host to RepeaterActivity, any other mode to MenuActivity.
 */
public final class RepeaterClickListener implements View.OnClickListener {
    public final HomeActivity host;
    public final int mode;

    public RepeaterClickListener(HomeActivity h, final int i) {
        this.mode = i;
        this.host = h;
    }

    @Override
    public final void onClick(final View view) {
        switch (mode) {
            case 0:
                final int code = RepeaterActivity.DEFAULT_CODE;
                final RepeaterActivity activity = (RepeaterActivity)host;
                final CodeInputViewModel codeInputViewModel = (CodeInputViewModel)activity.viewModel.getValue();
                final String text = codeInputViewModel.codeLiveData.getValue();
                // codeLiveData starts as "", so an empty string still reaches startRepeat. Only a
                // null value is skipped.
                if (text != null) {
                    activity.startRepeat(text);
                    return;
                }
                break;
            default:
                final int code2 = MenuActivity.DEFAULT_CODE;
                AppStoreLinks.share((MenuActivity)host);
                break;
        }
    }
}
