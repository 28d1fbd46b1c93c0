package app.zoom.support;

import com.otaliastudios.zoom.ZoomEngine;

import kotlin.jvm.internal.Intrinsics;

/**
 * Computes the pan step along one axis for a zoom engine.
 */

public interface PanStepProvider {

    float getPanStep(ZoomEngine engine, boolean horizontal);

    /**
     * The default step is a tenth of the container size for the requested axis, its width when
     * horizontal and its height otherwise. For example, 500 gives 50.
     */
    PanStepProvider DEFAULT = new PanStepProvider() {

        @Override
        public final float getPanStep(ZoomEngine engine, boolean horizontal) {
            Intrinsics.checkNotNullParameter(engine, "engine");
            float containerSize;
            if (horizontal) {
                containerSize = engine.getContainerWidth();
            } else {
                containerSize = engine.getContainerHeight();
            }return containerSize * 0.1f;
        }
    };

}
