// Stand-in: the Google Play services measurement SDK's argument checks (here named z4_2), which no registry serves under this name:
// i(name, n, args) asks for at least n arguments, j(name, n, args) for at most n.
package com.google.android.gms.internal.measurement;

import java.util.List;

public final class z4_2 {
    private z4_2() {
    }

    public static void i(String name, int count, List args) {
        if (args.size() < count) {
            throw new IllegalArgumentException(name + " requires at least " + count + " parameters");
        }
    }

    public static void j(String name, int count, List args) {
        if (args.size() > count) {
            throw new IllegalArgumentException(name + " requires at most " + count + " parameters");
        }
    }
}
