// Stand-in: a media player library's utilities (here named m9.o0_2), which no registry serves under this name: the
// platform level a and L(us), microseconds to milliseconds.
package m9;

import android.os.Build;

public final class o0_2 {
    public static final int a = Build.VERSION.SDK_INT;

    private o0_2() {
    }

    public static long L(long us) {
        return us == Long.MIN_VALUE || us == -9223372036854775807L ? us : us / 1000;
    }
}
