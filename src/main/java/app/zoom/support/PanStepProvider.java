package app.zoom.support;

import com.otaliastudios.zoom.ZoomEngine;

import gj.l_2;

/**
 * Computes the pan step along one axis for a zoom engine.
 */

public interface PanStepProvider {

    float getPanStep(ZoomEngine engine, boolean horizontal);

    /**
     * The default step is a tenth of the controller value for the requested axis, j when
     * horizontal and k otherwise. For example, 500 gives 50.
     */
    PanStepProvider DEFAULT = new PanStepProvider() {

        @Override
        public final float getPanStep(ZoomEngine engine, boolean horizontal) {
            l_2.f(engine, "engine");
            float animationDuration;
            jf.b_2 controller = engine.i;
            if (horizontal) {
                animationDuration = controller.j;
            } else {
                animationDuration = controller.k;
            }return animationDuration * 0.1f;
        }
    };

}
