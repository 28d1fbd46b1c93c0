package app.playback;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import app.listeners.h_2;
import app.listeners.i1_2;
import app.listeners.x2_2;

public final class TimelineWindowParser implements m9.s.a_2, e8.m_2, h_2.a_2 {
    /**
     * Accepts only null. Any other argument throws ClassCastException.
     */
    public static void requireNull(Object value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Returns a one-element iterator, and any failure building it is rethrown as
     * ServiceConfigurationError with the same message and cause.
     */
    public static Iterator loadServices() {
        try {
            return Arrays.asList(new dm.n_2[]{new zl.a_2()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
    }

    public TimelineWindowParser() {
    }

    public TimelineWindowParser(b_2.a_2 eventTime, i1_2 item, int value) {
    }

    /**
     * Missing keys take defaults: most times -9223372036854775807, fourth and sixth time 0,
     * indexes 0, flags false. With no item bundle it uses i1_2.g, and with no config bundle it
     * uses null.
     */
    @Override
    public h_2 d(Bundle bundle) {
        Bundle itemBundle = bundle.getBundle(x2_2.c_2.u);
        i1_2 item = itemBundle != null ? (i1_2) i1_2.n.d(itemBundle) : i1_2.g;
        long firstTime = bundle.getLong(x2_2.c_2.v, -9223372036854775807L);
        long secondTime = bundle.getLong(x2_2.c_2.w, -9223372036854775807L);
        long thirdTime = bundle.getLong(x2_2.c_2.x, -9223372036854775807L);
        boolean firstFlag = bundle.getBoolean(x2_2.c_2.y, false);
        boolean secondFlag = bundle.getBoolean(x2_2.c_2.z, false);
        Bundle configBundle = bundle.getBundle(x2_2.c_2.A);
        i1_2.f itemConfig = configBundle != null ? (i1_2.f) i1_2.f.l.d(configBundle) : null;
        boolean thirdFlag = bundle.getBoolean(x2_2.c_2.B, false);
        long fourthTime = bundle.getLong(x2_2.c_2.C, 0L);
        long fifthTime = bundle.getLong(x2_2.c_2.D, -9223372036854775807L);
        int firstIndex = bundle.getInt(x2_2.c_2.E, 0);
        int secondIndex = bundle.getInt(x2_2.c_2.F, 0);
        long sixthTime = bundle.getLong(x2_2.c_2.G, 0L);
        x2_2.c_2 windowData = new x2_2.c_2();
        windowData.b(x2_2.c_2.s, item, null, firstTime, secondTime, thirdTime, firstFlag, secondFlag, itemConfig, fourthTime, fifthTime, firstIndex, secondIndex, sixthTime);
        // b takes no argument for this flag, so it is set afterwards.
        windowData.l = thirdFlag;
        return windowData;
    }

    @Override
    public final void a(Object listener) {
        ((b_2) listener).getClass();
    }

    @Override
    public final e8.i_2[] b() {
        return new e8.i_2[]{new m8.g_2()};
    }

    /**
     * Maps 1 to 8 to names. Any other value returns the text "null", not a null reference.
     */
    public static String getDimensionName(int dimension) {
        if (dimension == 1) {
            return "UNKNOWN";
        }
        if (dimension == 2) {
            return "HORIZONTAL_DIMENSION";
        }
        if (dimension == 3) {
            return "VERTICAL_DIMENSION";
        }
        if (dimension == 4) {
            return "LEFT";
        }
        if (dimension == 5) {
            return "RIGHT";
        }
        if (dimension == 6) {
            return "TOP";
        }
        if (dimension == 7) {
            return "BOTTOM";
        }
        return dimension == 8 ? "BASELINE" : "null";
    }

    /**
     * Maps 1 to 3 to names. Other values return the text "null".
     */
    public static String getStateName(int state) {
        if (state == 1) {
            return "INITIALIZE";
        }
        if (state == 2) {
            return "SWITCH_TO_SOURCE_SERVICE";
        }
        return state == 3 ? "DECODE_DATA" : "null";
    }
}
