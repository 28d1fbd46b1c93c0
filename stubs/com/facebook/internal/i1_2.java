// Stand-in: a social SDK's utilities (here named com.facebook.internal.i1_2), which no registry serves under
// this name; y() tells whether data processing is restricted (it is not).
package com.facebook.internal;

public final class i1_2 {
    private i1_2() {
    }

    public static boolean y() {
        return false;
    }
}
