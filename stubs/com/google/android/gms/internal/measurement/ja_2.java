// Stand-in: a Firebase measurement flag holder, read only by dead code in app/util2/DataUtils.
package com.google.android.gms.internal.measurement;

public final class ja_2 {
    public static final ja_2 b = new ja_2();

    public ja_2 b() {
        return this;
    }

    public Object s() {
        return null;
    }
}
