// Stand-in: a media player library's flag set (util.Sink), which no registry serves under this name: the flags set in
// bits, in order of size() and get(index).
package util;

import android.util.SparseBooleanArray;

public class Sink {
    public final SparseBooleanArray bits = new SparseBooleanArray();

    public int size() {
        return bits.size();
    }

    public int get(int index) {
        return bits.keyAt(index);
    }
}
