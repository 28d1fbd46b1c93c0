package app.zoom.support;

import android.view.KeyEvent;
import android.view.Surface;

import com.otaliastudios.zoom.ZoomSurfaceView;
import com.tools.auto.recover.deleted.messages.permissions.PermissionsActivity;



public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final KeyEvent.Callback target;

    public DispatchRunnable(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

        @Override
        public final void run() {
            // kind 0 lays the zoom surface out again; any other kind runs the permission activity's check
            switch (kind) {
                case 0:
                    ZoomSurfaceView surfaceView = (ZoomSurfaceView) target;

                    // The view builds its Surface and tells its callbacks itself once its texture
                    // exists; this only asks it to lay out again.
                    surfaceView.requestLayout();
                    return;

                default:
                    // Every kind other than 0 lands here. target must be a PermissionsActivity, or
                    // this cast throws ClassCastException.
                    PermissionsActivity activity = (PermissionsActivity) target;

                    activity.checkPermissions();
                    return;
            }
        }



}
