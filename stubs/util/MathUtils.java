// Stand-in: a media player library's utilities (util.MathUtils), which no registry serves under this name; only SDK_INT.
package util;

import android.os.Build;

public final class MathUtils {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private MathUtils() {
    }
}
