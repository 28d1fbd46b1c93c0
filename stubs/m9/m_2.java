// Stand-in: a media player library's flag set (here named m9.m_2), which no registry serves under this name: the flags
// that are set.
package m9;

import android.util.SparseBooleanArray;

public class m_2 {
    public final SparseBooleanArray a = new SparseBooleanArray();
}
