package app.zoom.support;

import android.graphics.SurfaceTexture;

import com.otaliastudios.zoom.ZoomSurfaceView;

import gj.l_2;

public final class SurfaceFrameListener implements SurfaceTexture.OnFrameAvailableListener {

    public final ZoomSurfaceView view;

    public SurfaceFrameListener(ZoomSurfaceView view) {
        this.view = view;
    }

    /**
     * Every frame that arrives on the texture requests a redraw of the view, so the new content
     * gets drawn.
     */
    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        ZoomSurfaceView surfaceView = view;
        l_2.f(surfaceView, "this$0");
        surfaceView.requestRender();
    }
}
