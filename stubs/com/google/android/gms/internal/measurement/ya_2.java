// Stand-in: the Google Play services measurement SDK's flag holder (here named ya_2), which no
// registry serves under this name: b.a.b() gives its flags (all off).
package com.google.android.gms.internal.measurement;

public final class ya_2 {
    public static final ya_2 b = new ya_2();
    public final Holder a = new Holder();

    public static final class Holder {
        public Object b() {
            return (za_2) () -> false;
        }
    }
}
