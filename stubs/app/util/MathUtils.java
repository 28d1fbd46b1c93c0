// Stand-in: a media player library's utility class (here named app.util.MathUtils), which no registry
// serves under this name; only the members the code names: the class-initialisation marker, the
// platform level and binary searches over sorted arrays.
package app.util;

import android.os.Build;

public final class MathUtils {
    public static final int INIT_STATE = 0;
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private MathUtils() {
    }

    /** Index of the first element at or above value (the array's length when none is). */
    public static int binarySearchCeil(long[] array, long value, boolean inclusive) {
        int low = 0;
        int high = array.length;
        while (low < high) {
            int mid = (low + high) >>> 1;
            if (array[mid] < value || (!inclusive && array[mid] == value)) {
                low = mid + 1;
            } else {
                high = mid;
            }
        }
        return low;
    }

    /** Index of the last element at or below value (-1 when none is). */
    public static int binarySearchFloor(long[] array, long value, boolean inclusive) {
        int low = 0;
        int high = array.length;
        while (low < high) {
            int mid = (low + high) >>> 1;
            if (array[mid] < value || (inclusive && array[mid] == value)) {
                low = mid + 1;
            } else {
                high = mid;
            }
        }
        return low - 1;
    }
}
