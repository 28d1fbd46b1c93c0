// Stand-in: a media player library's analytics collector (obfuscated as app.playback.e1_2), which no registry serves
// under this name; only the event times e that MediaEventBinder reads.
package app.playback;

import android.util.SparseArray;

public class e1_2 {
    public final SparseArray<b_2.a_2> e = new SparseArray<>();
}
