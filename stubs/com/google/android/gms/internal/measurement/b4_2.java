// Stand-in: the Google Play services measurement SDK's script scope (here named b4_2), which no registry serves under this name;
// b(value) evaluates a value (values stand for themselves here).
package com.google.android.gms.internal.measurement;

public class b4_2 {
    public o_2 b(o_2 value) {
        return value;
    }
}
