/*
 * Holds a StyledPlayerControlView and calls its o() when run, so the call can be posted to run
 * later instead of inline.
 */
package app.ui.listeners2;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;

public final class ControlsRefreshRunnable implements Runnable {
    public final StyledPlayerControlView controlView;

    public ControlsRefreshRunnable(StyledPlayerControlView styledPlayerControlView) {
        this.controlView = styledPlayerControlView;
    }

    @Override
    public final void run() {
        this.controlView.o();
    }
}
