// Stand-in: a media player library's utilities (util.MathUtils), which no registry serves under this name; only SDK_INT and
// usToMs(us), microseconds to milliseconds.
package util;

import android.os.Build;

public final class MathUtils {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private MathUtils() {
    }

    public static long usToMs(long us) {
        return us == Long.MIN_VALUE || us == -9223372036854775807L ? us : us / 1000;
    }
}
