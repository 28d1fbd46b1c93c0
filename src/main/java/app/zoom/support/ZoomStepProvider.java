package app.zoom.support;

import com.otaliastudios.zoom.ZoomEngine;

import gj.l_2;

/**
 * Computes the zoom step for a zoom engine.
 */

public interface ZoomStepProvider {

    float getZoomStep(ZoomEngine engine);

    ZoomStepProvider DEFAULT = new ZoomStepProvider() {
        @Override
        public final float getZoomStep(ZoomEngine engine) {
            l_2.f(engine, "engine");
            kf.b_2 range = engine.h;
            // The step is a tenth of the span from e to g. For example, 1 to 5 gives 0.4.
            return (range.g - range.e) * 0.1f;
        }
    };
}
