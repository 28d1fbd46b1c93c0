/*
 * Returns display width and height in pixels from the system-wide Resources, so callers need no
 * Context.
 */
package common;

import android.content.res.Resources;

/**
 * Screen size in pixels.
 */
public final class ScreenUtil {

    private ScreenUtil() {
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
