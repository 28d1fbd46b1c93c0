/*
 * Routes clicks by actionType to one of four targets: a SkipViewHolder, a SearchView, a
 * RepeaterActivity or an AboutActivity. Each target is cast only when clicked, so a mismatched
 * pairing throws ClassCastException.
 */
package app.ui.listeners2;

import android.view.View;

import com.google.android.material.search.SearchView;
import com.tools.auto.recover.deleted.messages.features.repeater.RepeaterActivity;
import com.tools.auto.recover.deleted.messages.settings.AboutActivity;

public final class NavigationClickListener implements View.OnClickListener {
    public final int actionType;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0:
                // The clicked view is passed on so handleClick can tell which control was pressed.
                SkipViewHolder.handleClick((SkipViewHolder) this.target, view);
                return;
            case 1:
                SearchView searchView = (SearchView) this.target;
                // Clearing comes first so the field is empty when it gains focus and the keyboard
                // opens.
                searchView.clearText();
                searchView.requestFocusAndShowKeyboard();
                return;
            case 2:
                RepeaterActivity repeaterActivity = (RepeaterActivity) this.target;
                repeaterActivity.exitActivity();
                return;
            default:
                AboutActivity aboutActivity = (AboutActivity) this.target;
                aboutActivity.finish();
                return;
        }
    }

    public NavigationClickListener(int actionType, Object target) {
        this.actionType = actionType;
        this.target = target;
    }
}
