/*
 * Makes a zoom surface view redraw each time its SurfaceTexture has a new frame, by calling
 * requestRender on the view it holds.
 */
package app.zoom.support;

import android.graphics.SurfaceTexture;

import com.otaliastudios.zoom.ZoomSurfaceView;

import kotlin.jvm.internal.Intrinsics;

public final class SurfaceFrameListener implements SurfaceTexture.OnFrameAvailableListener {

    public final ZoomSurfaceView view;

    public SurfaceFrameListener(ZoomSurfaceView view) {
        this.view = view;
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        ZoomSurfaceView surfaceView = view;
        // The check guards only the stored view; the texture argument is not used.
        Intrinsics.checkNotNullParameter(surfaceView, "this$0");
        surfaceView.requestRender();
    }
}
