// Stand-in: the Google Play services measurement SDK's flag holder (here named tb_2), which no registry serves under this name: b holds
// a supplier whose flags a() gives (none are set).
package com.google.android.gms.internal.measurement;

public final class tb_2 {
    public static final tb_2 b = new tb_2();

    public Flags b() {
        return new Flags();
    }

    public static final class Flags {
        public Object a() {
            return Boolean.FALSE;
        }
    }
}
