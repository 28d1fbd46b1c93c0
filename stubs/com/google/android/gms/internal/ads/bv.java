// Stand-in: an SDK's object helper (here named bv), which no registry serves under this name;
// a(x, y) tells whether two possibly null objects are equal.
// Helper classes extend it.
package com.google.android.gms.internal.ads;

import java.util.Objects;

public class bv {
    protected bv() {
    }

    public static boolean a(Object x, Object y) {
        return Objects.equals(x, y);
    }
}
