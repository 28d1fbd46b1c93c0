package app.zoom.support;

import android.view.KeyEvent;
import android.view.Surface;

import com.google.android.gms.internal.ads.do0;
import com.otaliastudios.zoom.ZoomSurfaceView;
import com.tools.auto.recover.deleted.messages.permissions.PermissionsActivity;

import gj.l_2;

import java.util.Iterator;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final KeyEvent.Callback target;

    public DispatchRunnable(KeyEvent.Callback owner, int type) {
        this.kind = type;
        this.target = owner;
    }

        @Override
        public final void run() {
            // kind 0 creates the view's surface and notifies its callbacks; any other kind runs the permission activity's check
            switch (kind) {
                case 0:
                    ZoomSurfaceView surfaceView = (ZoomSurfaceView) target;

                    do0 logger = ZoomSurfaceView.l;
                    l_2.f(surfaceView, "this$0");
                    // The Surface is built from the view's texture and stored before the callbacks
                    // run, so each callback can already use it.
                    surfaceView.c = new Surface(surfaceView.d);
                    Iterator it = surfaceView.b.iterator();
                    while (it.hasNext()) {
                        ((ZoomSurfaceView.a_2) it.next()).a(surfaceView);
                    }
                    return;

                default:
                    // Every kind other than 0 lands here. target must be a PermissionsActivity, or
                    // this cast throws ClassCastException.
                    PermissionsActivity activity = (PermissionsActivity) target;

                    int i = PermissionsActivity.CLASS_INIT;
                    l_2.f(activity, "this$0");
                    activity.checkPermissions();
                    return;
            }
        }



}
