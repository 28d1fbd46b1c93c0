// Stand-in: the Google Play services measurement SDK's script array (here named e_2), which no registry serves under this name: its
// length i(), the element j(index), whether p(index) is set, o(index, value) to set one, l() the set
// indexes in order.
package com.google.android.gms.internal.measurement;

import java.util.Iterator;
import java.util.TreeMap;

public class e_2 implements o_2 {
    private final TreeMap<Integer, o_2> values = new TreeMap<>();

    public int i() {
        return values.isEmpty() ? 0 : values.lastKey() + 1;
    }

    public o_2 j(int index) {
        o_2 value = values.get(index);
        return value == null ? new g_2() : value;
    }

    public boolean p(int index) {
        return values.containsKey(index);
    }

    public void o(int index, o_2 value) {
        values.put(index, value);
    }

    public Iterator<Integer> l() {
        return values.keySet().iterator();
    }

    @Override
    public Boolean zzg() {
        return Boolean.TRUE;
    }
}
