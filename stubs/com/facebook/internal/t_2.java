// Stand-in: a social SDK's feature manager (obfuscated as com.facebook.internal.t_2), which no registry serves
// under this name; only its callback a_2, told whether a feature is on.
package com.facebook.internal;

public final class t_2 {
    private t_2() {
    }

    public interface a_2 {
        void e(boolean enabled);
    }
}
