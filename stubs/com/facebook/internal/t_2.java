// Stand-in: a social SDK's feature manager (here named com.facebook.internal.t_2), which no registry serves
// under this name: the features b_2, c(feature) tells whether one is on (none is here), and the
// callback a_2, told whether a feature is on.
package com.facebook.internal;

public final class t_2 {
    public static final t_2 a = new t_2();

    private t_2() {
    }

    public enum b_2 {
        CrashReport, ErrorReport, AnrReport, CrashShield, ThreadCheck
    }

    public static boolean c(b_2 feature) {
        return false;
    }

    public interface a_2 {
        void e(boolean enabled);
    }
}
