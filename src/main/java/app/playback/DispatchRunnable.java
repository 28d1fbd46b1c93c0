/*
 * Runnable that picks its work from the type code given at construction. Type 0 treats target as a
 * DefaultAnalyticsCollector and sends it one event. Any other type treats target as a side-sheet
 * settle task and runs one settling step. The target's class must match the type, or the cast in
 * run throws ClassCastException.
 */
package app.playback;

import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior$c_2;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run; only 0 has its own case.
     */
    public final int type;
    public final Object target;

    public DispatchRunnable(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                DefaultAnalyticsCollector owner = (DefaultAnalyticsCollector) target;
                AnalyticsListener.EventTime eventTime = owner.currentEventTime();
                // The event is sent first, and only then are the handler's queued messages
                // removed.
                owner.sendEvent(eventTime, 1028, new player.PlayerEvent(1, eventTime));
                owner.handler.removeAllMessages();
                return;
            // Every type except 0: clear b, re-run with a while the helper is still settling, else
            // set the state a only while the sheet is settling.
            default:
                SideSheetBehavior$c_2 settler = (SideSheetBehavior$c_2) target;
                settler.b = false;
                SideSheetBehavior sideSheetBehavior = settler.this$0;
                ViewDragHelper helper = settler.helper;
                // A null helper skips straight to the state check, as does a helper whose
                // continueSettling returns false.
                if (helper != null && helper.continueSettling(true)) {
                    settler.a(settler.a);
                    return;
                } else {
                    // A sheet that is no longer settling is left in its current state.
                    if (sideSheetBehavior.getState() == SideSheetBehavior.STATE_SETTLING) {
                        sideSheetBehavior.setState(settler.a);
                        return;
                    }
                    return;
                }
        }
    }
}
