/*
 * Converts density-independent pixels to whole pixels with the system density, adding 0.5 before
 * the cast so positive results round to nearest: 10 dp at density 2.75 gives 28.
 */
package display;

import android.content.res.Resources;

/**
 * dp to pixel conversion with the system display metrics.
 */
public final class DensityUtil {

    private DensityUtil() {
    }

    public static int dpToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
