/*
 * Holds the CleaningActivity it closes. Every click calls finish on that activity, whatever view
 * was clicked.
 */
package app.ui2;

import android.view.View;

import com.tools.auto.recover.deleted.messages.features.clean.CleaningActivity;


/**
 * Finishes the Activity when click events are sent.
 */
public final class FinishClickListener implements View.OnClickListener {

    public final CleaningActivity activity;

    public FinishClickListener(CleaningActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
