package app.zoom.support;

import com.otaliastudios.zoom.ZoomEngine;

import kotlin.jvm.internal.Intrinsics;

/**
 * Computes the zoom step for a zoom engine.
 */

public interface ZoomStepProvider {

    float getZoomStep(ZoomEngine engine);

    ZoomStepProvider DEFAULT = new ZoomStepProvider() {
        @Override
        public final float getZoomStep(ZoomEngine engine) {
            Intrinsics.checkNotNullParameter(engine, "engine");
            // The step is a tenth of the span from the minimum to the maximum zoom. For example, 1 to 5 gives 0.4.
            return (engine.getMaxZoom() - engine.getMinZoom()) * 0.1f;
        }
    };
}
